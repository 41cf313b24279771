/*
 * Shows rows built from layouts for login, default lists, list creation, user lists, native ads,
 * an empty state and shimmer placeholders, with one holder class per view type. The
 * AsyncListDiffer owns the rows, and every count, view type and bind reads its current list. Each
 * holder wires its click targets once at creation to listener objects that hold this adapter, and
 * the shown ones report through the shared clickListener.
 */
package ui.tmdblist;

import androidx.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemClickListener;

import app.cast.CardClickListener;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem;

import app.databinding.AbstractUserListItemBinding;
import app.databinding.AbstractUserStatsBinding;
import app.databinding.NativeAdItemBinding;
import app.databinding.ShimmerBinding4;

import holders.EmptyViewHolder;
import ads.NativeAdViewHolder;
import holders.ShimmerViewHolder;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

import app.rating.ClickHandler;
import app.rating.DialogClickListener;

import app.section.MediaSection;

public final class TmdbListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The item listener that the click helpers read at click time; shimmer holders also receive
     * it.
     */
    public final ItemClickListener clickListener;
    /**
     * Holds the current rows. It diffs submitted lists off the main thread and posts the change
     * events to this adapter, so rows must always be read from getCurrentList.
     */
    public final AsyncListDiffer<ListItem<MediaSection>> differ;

    public TmdbListAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        this.differ = new AsyncListDiffer<>(this, new ListItemDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Tags other than 2 and 4 are returned as they are. For example, 5 gives a native ad row
        // and an unlisted 7 falls to the shimmer holder. A 2 or 4 entry whose item is null makes
        // checkNotNull throw NullPointerException.
        int viewType = ((ListItem) this.differ.getCurrentList().get(position)).viewType;
        // Section entries take their view type from the section they carry
        if (viewType == 2 || viewType == 4) {
            Parcelable data = (Parcelable) ((ListItem) this.differ.getCurrentList().get(position)).item;
            Intrinsics.checkNotNull(data);
            viewType = ((MediaSection) data).type;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder matched the holder class to this type, so the casts below agree with
        // it. Types 0 and 1 are shimmer holders and 3 is a user-list row; every other type has
        // nothing bound per position.
        int holderViewType = holder.getItemViewType();
        if (!(holderViewType == 0 || holderViewType == 1)) {
            if (holderViewType == 3) {
                ListItem listItem = (ListItem) this.differ.getCurrentList().get(position);
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                Parcelable data = (Parcelable) listItem.item;
                // A type 3 row must carry a non-null TmdbUserListItem, or the check or the cast
                // throws.
                Intrinsics.checkNotNull(data);
                TmdbUserListItem tmdbUserListItem = (TmdbUserListItem) data;
                AbstractUserListItemBinding abstractUserListItemBinding = listViewHolder.binding;
                abstractUserListItemBinding.setUserListItem(tmdbUserListItem);
                TextView textView = abstractUserListItemBinding.subtitleTextView;
                Resources resources = listViewHolder.itemView.getContext().getResources();
                int numberOfItems = tmdbUserListItem.getNumberOfItems();
                // The count both picks the plural form and fills the format argument. In English,
                // 1 picks the singular form and 4 the plural form with 4 inserted.
                textView.setText(resources.getQuantityString(R.plurals.list_count, numberOfItems, numberOfItems));
                // isPublic is untyped. Only a Double equal to 1.0 hides the privacy icon (8 is GONE, 0
                // is VISIBLE). Null, a Boolean or any other value leaves it shown.
                Object isPublic = tmdbUserListItem.getPublicValue();
                int visibility = 0;
                if (isPublic instanceof Double && ((Double) isPublic).doubleValue() == 1.0) {
                    visibility = 8;
                }
                abstractUserListItemBinding.listPrivacyImageView.setVisibility(visibility);
                // Applies the new values now instead of on the next frame, so a recycled row does
                // not briefly show the previous row's data.
                abstractUserListItemBinding.executePendingBindings();
                return;
            }
            return;
        }
        ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
        // Only a type 1 placeholder reports. It calls its listener with no item, its view type and
        // action code 1 on every bind, including rebinds after scrolling.
        if (shimmerViewHolder.getItemViewType() == 1) {
            ItemClickListener itemClickListener = shimmerViewHolder.clickListener;
            shimmerViewHolder.getBindingAdapterPosition();
            itemClickListener.onItemClick(null, shimmerViewHolder.getItemViewType(), 1);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps view types to holders: 3 user list, 5 native ad, 101 login, 102 default lists, 103
        // create list and 105 empty state. Any other type, such as the placeholder types 0 and 1,
        // gets a shimmer holder wired to clickListener.
        if (viewType == 3) {
            // attachToRoot is false because RecyclerView adds the row itself; adding a view that
            // already has a parent would throw.
            AbstractUserListItemBinding abstractUserListItemBinding = (AbstractUserListItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tmdb_list, parent, false);
            return new ListViewHolder(abstractUserListItemBinding);
        } else if (viewType == 5) {
            NativeAdItemBinding nativeAdItemBinding = NativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new NativeAdViewHolder(nativeAdItemBinding);
        } else if (viewType != 105) {
            switch (viewType) {
                case 101:
                    View loginView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_to_tmdb, parent, false);
                    return new LoginViewHolder(loginView);
                case 102:
                    AbstractUserStatsBinding abstractUserStatsBinding = (AbstractUserStatsBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tmdb_default_list, parent, false);
                    return new DefaultListViewHolder(abstractUserStatsBinding);
                case 103:
                    View createListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_tmdb_list, parent, false);
                    return new CreateListViewHolder(createListView);
                default:
                    ShimmerBinding4 shimmerBinding4 = (ShimmerBinding4) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.shimmer_item_tmdb_list, parent, false);
                    return new ShimmerViewHolder(shimmerBinding4, this.clickListener);
            }
        } else {
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_content_list, parent, false);
            return new EmptyViewHolder(emptyView);
        }
    }

    /**
     * A click anywhere on the row goes through ItemClickDispatcher with type 0, which reports
     * action code 12. The holder is an inner class so that it can pass the enclosing adapter.
     */
    public final class CreateListViewHolder extends RecyclerView.ViewHolder {

        public CreateListViewHolder(View view) {
            super(view);
            view.setOnClickListener(new ItemClickDispatcher(TmdbListAdapter.this, this, 0));
        }
    }

    /**
     * Each of the three labels gets its own listener: favourite and ratings report action codes 20
     * and 21, and CardClickListener handles watchlist.
     */
    public final class DefaultListViewHolder extends RecyclerView.ViewHolder {

        public DefaultListViewHolder(AbstractUserStatsBinding abstractUserStatsBinding) {
            super(abstractUserStatsBinding.getRoot());
            abstractUserStatsBinding.watchlistTextView.setOnClickListener(new CardClickListener(TmdbListAdapter.this, this, 1));
            abstractUserStatsBinding.favouriteTextView.setOnClickListener(new ListPrimaryClickListener(TmdbListAdapter.this, this));
            abstractUserStatsBinding.ratingsTextView.setOnClickListener(new ListSecondaryClickListener(TmdbListAdapter.this, this));
        }
    }

    public final class ListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can set the list data and toggle the privacy icon without
         * looking up views.
         */
        public final AbstractUserListItemBinding binding;

        public ListViewHolder(AbstractUserListItemBinding abstractUserListItemBinding) {
            super(abstractUserListItemBinding.getRoot());
            View view = abstractUserListItemBinding.getRoot();
            this.binding = abstractUserListItemBinding;
            view.setOnClickListener(new ClickHandler(1, TmdbListAdapter.this, this));
        }
    }

    public final class LoginViewHolder extends RecyclerView.ViewHolder {

        public LoginViewHolder(View view) {
            super(view);
            view.setOnClickListener(new DialogClickListener(1, TmdbListAdapter.this, this));
        }
    }
}
