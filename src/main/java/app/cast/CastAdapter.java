/*
 * Shows a movie's cast as compact cells (view type 10) or cards (view type 11), with shimmer
 * placeholders for other types. setCasts hands the list to an AsyncListDiffer, which diffs it with
 * CastDiffCallback off the main thread and then notifies this adapter; the count, view type and
 * binding all read the differ's current list. getItemViewType maps placeholder items to the
 * adapter-wide viewType, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills in the cast data and loads the profile photo through Glide. Clicks reach itemClickListener
 * through CastItemClickListener for cells and CardClickListener for cards.
 */
package app.cast;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import app.castcrew.ShimmerCrewViewHolder;

import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.credits.Cast;

import app.databinding.AbstractCastItemBinding;
import app.databinding.CastItemBinding2;
import app.databinding.ShimmerBinding3;
import app.databinding.ShimmerPersonCreditBinding;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.ObjectKey;

/** View adapter for staffs or actors of the movie. */
public final class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Base Glide options that each bind applies with a signature taken from the cast's profile path.
   */
  public final RequestOptions requestOptions;
  public final RequestManager glide;
  public final ItemClickListener itemClickListener;
  /**
   * Layout style of the whole adapter: it replaces the type of items marked 3 and decides whether
   * the cell shimmer (10) or the card shimmer (any other value) is inflated.
   */
  public final int viewType;
  public final AsyncListDiffer<ListItem<Cast>> differ;

  public CastAdapter(RequestManager glide, RequestOptions glideRequestOptions, int viewType, ItemClickListener itemClickListener) {
    super();
    Intrinsics.checkNotNullParameter(glideRequestOptions, "glideRequestOptions");
    Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
    this.glide = glide;
    this.requestOptions = glideRequestOptions;
    this.viewType = viewType;
    this.itemClickListener = itemClickListener;
    this.differ = new AsyncListDiffer<ListItem<Cast>>(this, new CastDiffCallback());
  }

  @Override
  public final int getItemCount() {
    return differ.getCurrentList().size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Placeholder drawables: gender 1 gets ic_female, any other gender value gets ic_male.
    int fallback = R.drawable.ic_male;
    int gender_image = R.drawable.ic_female;

    switch (holder.getItemViewType()) {
      case 10:
        ListItem<Cast> listItemCell = differ.getCurrentList().get(position);
        CellViewHolder holderCell = (CellViewHolder) holder;

        Cast cast_cell = listItemCell.item;
        // Content view types need a non-null Cast; a null item throws here.
        Intrinsics.checkNotNull(cast_cell);
        View view = holderCell.itemView;
        // A new listener capturing this Cast is set on every bind, so a click reports the item
        // last bound to this view.
        view.setOnClickListener(new CastItemClickListener(CastAdapter.this, holderCell, cast_cell));
        holderCell.binding.setCast(cast_cell);
        // The signature keys the cached image by profile path, using an empty key when the path is
        // null, so a changed path loads a fresh image instead of reusing the old cache entry.
        glide.load("https://image.tmdb.org/t/p/w500" + cast_cell.profilePath)
            .placeholder(cast_cell.gender == 1 ? gender_image : fallback)
            .apply(requestOptions.signature(new ObjectKey(
                cast_cell.profilePath == null ? "" : cast_cell.profilePath
            )))
            .into(holderCell.binding.displayImageView);
        // Applies the binding immediately rather than on the next frame, so the row is complete
        // before RecyclerView measures it.
        holderCell.binding.executePendingBindings();
        break;
      case 11:
        ListItem<Cast> listItemCard = differ.getCurrentList().get(position);
        CardViewHolder holderCard = (CardViewHolder) holder;
        // Unlike cells, cards get their click listener once in CardViewHolder, which looks up the
        // item by position when clicked.
        Cast cast_card = listItemCard.item;
        Intrinsics.checkNotNull(cast_card);
        holderCard.binding.setCast(cast_card);
        glide.load("https://image.tmdb.org/t/p/w500" + cast_card.profilePath)
            .placeholder(cast_card.gender == 1 ? gender_image : fallback)
            .apply(requestOptions.signature(new ObjectKey(
                cast_card.profilePath == null ? "" : cast_card.profilePath
            )))
            .into(holderCard.binding.profileImageView);
        holderCard.binding.executePendingBindings();
        break;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    ViewDataBinding itemBinding;
    RecyclerView.ViewHolder holder;

    switch (type) {
      case 10:
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cast_cell, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        holder = new CellViewHolder((AbstractCastItemBinding) itemBinding);
        break;
      case 11:
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cast_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        holder = new CardViewHolder((CastItemBinding2) itemBinding);
        break;
      // Reached by any type other than 10 or 11; onBindViewHolder has no case for these holders,
      // so nothing is bound to them.
      default:
        // Shimmer placeholder matching the adapter's layout style.
        if (viewType == 10) {
          itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shimmer_item_cast_cell, parent, false);
          Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
          holder = new ShimmerViewHolder((ShimmerPersonCreditBinding) itemBinding);
        } else {
          itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shimmer_item_cast_crew_card, parent, false);
          Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
          holder = new ShimmerCrewViewHolder((ShimmerBinding3) itemBinding);
        }
        break;
    }
    return holder;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type 3 marks an item that takes the adapter's own viewType; other items keep their own type.
    // Example: with viewType 11, items typed 3 and 10 report 11 and 10.
    return differ.getCurrentList().get(position).viewType == 3
            ? this.viewType
            : differ.getCurrentList().get(position).viewType;
  }

  /**
   * Submit the list of casts of the movie.
   * @param casts the casts of the movie
   */
  public final void setCasts(ArrayList<ListItem<Cast>> casts) {
    Intrinsics.checkNotNullParameter(casts, "casts");

    // AsyncListDiffer ignores a resubmit of the same list instance, so a new list must be passed
    // to trigger an update; the diff runs off the main thread and the change is applied later.
    differ.submitList(casts);
  }

  /** The layout of content view (cell). */
  public final class CellViewHolder extends RecyclerView.ViewHolder {
    public final AbstractCastItemBinding binding;

    public CellViewHolder(AbstractCastItemBinding itemBinding) {
      super(itemBinding.getRoot());

      this.binding = itemBinding;
    }
  }

  /** The layout of content view (card). */
  public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final CastItemBinding2 binding;

    public CardViewHolder(CastItemBinding2 itemBinding) {
      super(itemBinding.getRoot());
      View view = itemBinding.getRoot();
      this.binding = itemBinding;
      // Bound once per holder with type 0, so a tap resolves the card's item by its position at
      // that moment.
      view.setOnClickListener(new CardClickListener(CastAdapter.this, this, 0));
    }
  }

  /** The layout of shimmer view. */
  public static final class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public ShimmerViewHolder(ShimmerPersonCreditBinding binding) {
      super(binding.getRoot());
      // Shimmer starts as soon as the holder is built, since placeholders get no bind step.
      binding.shimmerLayout.startShimmer();
    }
  }
}
