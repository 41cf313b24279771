/*
 * Shows a list of crew entries in a RecyclerView, where each ListItem's viewType picks one of
 * three row kinds: a department heading, a crew card with a Glide-loaded photo, or a shimmer
 * placeholder. Lists pass through submitCrews into an AsyncListDiffer, and the count, view types
 * and bound data are all read from that differ's current list. Card clicks go through
 * CrewCardClickListener to the shared ItemClickListener.
 */
package app.crew;

import androidx.databinding.DataBindingUtil;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.castcrew.ShimmerCrewViewHolder;
import app.databinding.AbstractCrewItemBinding;
import app.databinding.AbstractSingleTextBinding;
import app.databinding.ShimmerBinding3;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.credits.Crew;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.bumptech.glide.signature.ObjectKey;

import app.ui.base.ItemClickListener;

import items.ListItem;

public final class CrewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The single source of rows; no other list is kept, so counts and bindings always match what
     * the differ last dispatched.
     */
    public final AsyncListDiffer<ListItem<Crew>> differ;
    public final ItemClickListener itemClickListener;
    public final RequestManager requestManager;
    public final RequestOptions requestOptions;

    /**
     * Each card installs its click listener once, at creation; that listener looks up the position
     * at click time, so recycled holders still report the right item.
     */
    public final class CrewViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCrewItemBinding binding;

        public CrewViewHolder(AbstractCrewItemBinding abstractCrewItemBinding) {
            super(abstractCrewItemBinding.getRoot());
            View view = abstractCrewItemBinding.getRoot();
            this.binding = abstractCrewItemBinding;
            view.setOnClickListener(new CrewCardClickListener(CrewAdapter.this, this));
        }
    }

    public static final class CrewHeaderViewHolder extends RecyclerView.ViewHolder {
        public final AbstractSingleTextBinding binding;

        public CrewHeaderViewHolder(AbstractSingleTextBinding abstractSingleTextBinding) {
            super(abstractSingleTextBinding.getRoot());
            this.binding = abstractSingleTextBinding;
        }
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    /**
     * The row layout comes from the data, not the position: a list [heading 2, card 3, card 3]
     * renders one department title followed by two cards.
     */
    @Override
    public final int getItemViewType(int i) {
        return this.differ.getCurrentList().get(i).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Rows of any type other than 2 or 3 (the shimmer placeholders) fall through both branches
        // and get no data bound.
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType == 2) {
            ListItem<Crew> listItem = this.differ.getCurrentList().get(i);
            CrewHeaderViewHolder crewHeaderViewHolder = (CrewHeaderViewHolder) viewHolder;
            // A heading row still carries a Crew, and only its department is shown; a null item or
            // department throws at these checks.
            Parcelable t = (Parcelable) listItem.item;
            Intrinsics.checkNotNull(t);
            String str = ((Crew) t).department;
            Intrinsics.checkNotNull(str);
            crewHeaderViewHolder.binding.titleTextView.setText(str);
            crewHeaderViewHolder.binding.executePendingBindings();
        } else if (itemViewType == 3) {
            ListItem<Crew> listItem2 = this.differ.getCurrentList().get(i);
            CrewViewHolder crewViewHolder = (CrewViewHolder) viewHolder;
            Parcelable t2 = (Parcelable) listItem2.item;
            Intrinsics.checkNotNull(t2);
            Crew crew = (Crew) t2;
            // Setting the Crew on the binding fills the card's text views, but the photo is loaded
            // separately through Glide below.
            crewViewHolder.binding.setCrew(crew);
            ((RequestBuilder) this.requestManager.load("https://image.tmdb.org/t/p/w500" + crew.profilePath).placeholder(crew.gender == 1 ? R.drawable.ic_female : R.drawable.ic_male)).apply(this.requestOptions.signature(new ObjectKey(crew.profilePath == null ? "" : crew.profilePath))).into(crewViewHolder.binding.displayImageView);
            // Applies the binding at once rather than on the next frame, so a recycled card does
            // not briefly show the previous crew member.
            crewViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 2 inflates the heading layout and type 3 the card layout. Every other value, not
        // only an explicit shimmer type, gets a shimmer placeholder holder.
        if (i == 2) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            AbstractSingleTextBinding abstractSingleTextBinding = (AbstractSingleTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_crew_header, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(abstractSingleTextBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            viewHolder = new CrewHeaderViewHolder(abstractSingleTextBinding);
        } else if (i != 3) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ShimmerBinding3 shimmerBinding3 = (ShimmerBinding3) DataBindingUtil.inflate(inflater, R.layout.shimmer_item_cast_crew_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(shimmerBinding3, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            viewHolder = new ShimmerCrewViewHolder(shimmerBinding3);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            AbstractCrewItemBinding abstractCrewItemBinding = (AbstractCrewItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_crew_card, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(abstractCrewItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            viewHolder = new CrewViewHolder(abstractCrewItemBinding);
        }
        return viewHolder;
    }

    public CrewAdapter(RequestManager glideRequestManager, RequestOptions requestOptions2, ItemClickListener itemClickListener2) {
        Intrinsics.checkNotNullParameter(requestOptions2, "glideRequestOptions");
        Intrinsics.checkNotNullParameter(itemClickListener2, "itemClickListener");
        this.requestManager = glideRequestManager;
        this.requestOptions = requestOptions2;
        this.itemClickListener = itemClickListener2;
        // Mode 0 of CrewDiffCallback compares ListItems by id and viewType, which the differ uses
        // to compute row changes.
        this.differ = new AsyncListDiffer<>(this, new CrewDiffCallback(0));
    }

    /**
     * AsyncListDiffer diffs on a background thread and then updates this adapter. It ignores a
     * resubmission of the same list instance, so a changed list must be a new ArrayList.
     */
    public final void submitCrews(ArrayList<ListItem<Crew>> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "crews");
        this.differ.submitList(arrayList);
    }
}
