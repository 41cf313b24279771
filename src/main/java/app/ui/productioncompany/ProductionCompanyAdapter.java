/*
 * RecyclerView adapter that shows production companies in two row layouts, a cell form for view
 * type 10 and a flex form for view type 12, with shimmer placeholders for any other type. Every
 * count, id and lookup reads the AsyncListDiffer's current list. onCreateViewHolder picks a layout
 * by view type, onBindViewHolder loads the logo with Glide and binds the company, and the holders
 * and their listeners report taps to the shared ItemClickListener.
 */
package app.ui.productioncompany;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCompanyItemBinding;
import app.databinding.AbstractShimmerBinding2;
import app.databinding.CompanyDetailBinding;
import app.databinding.ProductionCompanyItemBinding2;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import app.ui.base.ItemClickListener;

public final class ProductionCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final RequestManager requestManager;
   /**
    * Base Glide options; each bind applies them with a signature keyed on the company's logo path.
    */
   public final RequestOptions requestOptions;
   /**
    * View type reported for placeholder items. onCreateViewHolder also uses it to pick the shimmer
    * shape: 10 gives the cell-shaped shimmer, and any other value gives the flex-shaped one.
    */
   public final int shimmerViewType;
   public final ItemClickListener clickListener;
   public final AsyncListDiffer<ListItem<ProductionCompany>> differ;

   @Override
   public final int getItemCount() {
      return differ.getCurrentList().size();
   }

   @Override
   public final long getItemId(int position) {
      // Ids come from ListItem.id, the same field the diff callback uses to match old and new
      // items.
      return differ.getCurrentList().get(position).id;
   }

   // Placeholder items (type 3) are shown with the shimmer layout chosen for this adapter.
   @Override
   public final int getItemViewType(int position) {
      return differ.getCurrentList().get(position).viewType == 3 ? shimmerViewType : differ.getCurrentList().get(position).viewType;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Branches on the holder's type, not the item's, so a shimmer holder, which is neither 10
      // nor 12, binds nothing.
      int viewType = holder.getItemViewType();
      if (viewType != 10) {
         if (viewType == 12) {
            ListItem item2 = differ.getCurrentList().get(position);
            ProductionCompanyAdapter.FlexViewHolder flexViewHolder = (ProductionCompanyAdapter.FlexViewHolder) holder;
            Parcelable parcelable = (Parcelable) item2.item;
            Intrinsics.checkNotNull(parcelable);
            ProductionCompany company = (ProductionCompany) parcelable;
            // Small logo URL; Glide shows the production company icon while the image loads.
            RequestBuilder flexRequest = (RequestBuilder) requestManager.load("https://image.tmdb.org/t/p/h30" + company.logoPath).placeholder(R.drawable.ic_production_company);
            String flexLogoKey = company.logoPath;
            // A null logo path is mapped to a fixed non-null signature key.
            if (flexLogoKey == null) {
               flexLogoKey = "";
            }

            // The signature becomes part of Glide's cache key, so a changed logo path is loaded as
            // a new image even in the same view.
            flexRequest.apply(requestOptions.signature(new ObjectKey(flexLogoKey))).into(flexViewHolder.binding.logoImageView);
            ProductionCompanyItemBinding2 flexBinding = flexViewHolder.binding;
            flexBinding.setProductionCompany(company);
            // Holders are recycled, so the listener is set or cleared on every bind. Without this,
            // a row with no logo would keep the click listener of an earlier company.
            if (company.logoPath != null) {
               flexViewHolder.binding.logoImageView.setOnClickListener((View.OnClickListener) (new ItemPayloadClickListener(this, flexViewHolder, company, 0)));
            } else {
               flexViewHolder.binding.logoImageView.setOnClickListener(null);
            }

            // Applies the data binding now instead of on the next frame, so the row shows the new
            // company before it is measured.
            flexViewHolder.binding.executePendingBindings();
         }
      } else {
         ListItem item = differ.getCurrentList().get(position);
         // Cell rows follow the same steps as flex rows, but logo clicks go through
         // ProductionCompanyClickListener.
         CellViewHolder cellViewHolder = (CellViewHolder) holder;
         Parcelable parcelable = (Parcelable) item.item;
         Intrinsics.checkNotNull(parcelable);
         ProductionCompany company = (ProductionCompany) parcelable;
         RequestBuilder cellRequest = (RequestBuilder) requestManager.load("https://image.tmdb.org/t/p/h30" + company.logoPath).placeholder(R.drawable.ic_production_company);
         String cellLogoKey = company.logoPath;
         if (cellLogoKey == null) {
            cellLogoKey = "";
         }
         cellRequest.apply(requestOptions.signature(new ObjectKey(cellLogoKey))).into(cellViewHolder.binding.logoImageView);
         CompanyDetailBinding cellBinding = cellViewHolder.binding;
         cellBinding.setProductionCompany(company);
         if (company.logoPath != null) {
            cellViewHolder.binding.logoImageView.setOnClickListener((View.OnClickListener) (new ProductionCompanyClickListener(this, cellViewHolder, company)));
         } else {
            cellViewHolder.binding.logoImageView.setOnClickListener(null);
         }
         cellViewHolder.binding.executePendingBindings();
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView.ViewHolder holder;
      if (viewType == 10) {
         LayoutInflater cellInflater = LayoutInflater.from(parent.getContext());
         CompanyDetailBinding cellBinding = (CompanyDetailBinding) DataBindingUtil.inflate(cellInflater, R.layout.item_production_company_cell, parent, false);
         Intrinsics.checkNotNullExpressionValue(cellBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
         holder = new CellViewHolder(cellBinding);
      } else {
         // Any type other than 10 and 12 is treated as a placeholder, and its shape comes from
         // shimmerViewType, not from viewType.
         if (viewType != 12) {
            if (shimmerViewType == 10) {
               LayoutInflater shimmerCellInflater = LayoutInflater.from(parent.getContext());
               AbstractCompanyItemBinding shimmerCellBinding = (AbstractCompanyItemBinding) DataBindingUtil.inflate(shimmerCellInflater, R.layout.shimmer_item_production_company_cell, parent, false);
               Intrinsics.checkNotNullExpressionValue(shimmerCellBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
               holder = new ShimmerCellViewHolder(shimmerCellBinding);
            } else {
               LayoutInflater shimmerFlexInflater = LayoutInflater.from(parent.getContext());
               AbstractShimmerBinding2 shimmerFlexBinding = (AbstractShimmerBinding2) DataBindingUtil.inflate(shimmerFlexInflater, R.layout.shimmer_item_production_company_flex, parent, false);
               Intrinsics.checkNotNullExpressionValue(shimmerFlexBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
               holder = new ShimmerFlexViewHolder(shimmerFlexBinding);
            }

            return holder;
         }

         LayoutInflater flexInflater = LayoutInflater.from(parent.getContext());
         ProductionCompanyItemBinding2 flexBinding = (ProductionCompanyItemBinding2) DataBindingUtil.inflate(flexInflater, R.layout.item_production_company_flex, parent, false);
         Intrinsics.checkNotNullExpressionValue(flexBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
         holder = new FlexViewHolder(flexBinding);
      }

      return  holder;
   }

   public ProductionCompanyAdapter(RequestManager requestManager, RequestOptions glideRequestOptions, int shimmerViewType,  ItemClickListener itemClickListener) {
      super();
      Intrinsics.checkNotNullParameter(glideRequestOptions, "glideRequestOptions");
      Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
      this.requestManager = requestManager;
      requestOptions = glideRequestOptions;
      this.shimmerViewType = shimmerViewType;
      clickListener = itemClickListener;
      // The kind 0 diff callback matches items by id and compares contents by equality. The differ
      // computes diffs off the main thread and posts the updates to this adapter.
      differ = new AsyncListDiffer<>(this, new ProductionCompanyDiffCallback(0));
   }

   /**
    * Holder for cell rows. Its root click listener is attached once here and looks up the item by
    * position at click time, so it stays correct when the holder is recycled.
    */
   public final class CellViewHolder extends RecyclerView.ViewHolder {
      public final CompanyDetailBinding binding;
      public CellViewHolder(CompanyDetailBinding binding) {
         super(binding.getRoot());
         View root = binding.getRoot();
         this.binding = binding;
         // Kind 0 makes HolderClickListener treat this as a company cell and report the bound item
         // with code 6.
         root.setOnClickListener((View.OnClickListener)(new HolderClickListener(ProductionCompanyAdapter.this, this, 0)));
      }

   }

   /**
    * Holder for flex rows. Its root click goes to SimpleClickListener kind 0, which reports the
    * item at the current binding position.
    */
   public final class FlexViewHolder extends RecyclerView.ViewHolder {
      public final ProductionCompanyItemBinding2 binding;
      public FlexViewHolder( ProductionCompanyItemBinding2 binding) {
         super(binding.getRoot());
         View root = binding.getRoot();
         this.binding = binding;
         root.setOnClickListener((View.OnClickListener)(new SimpleClickListener(ProductionCompanyAdapter.this, this, 0)));
      }

   }

   /**
    * Cell-shaped placeholder holder. It keeps no binding and starts the shimmer animation once,
    * when it is created, so binding never touches it.
    */
   public static final  class ShimmerCellViewHolder extends RecyclerView.ViewHolder {
      public ShimmerCellViewHolder( AbstractCompanyItemBinding binding) {
         super(binding.getRoot());
         binding.shimmerLayout.startShimmer();
      }

   }

   public static final  class ShimmerFlexViewHolder extends RecyclerView.ViewHolder {
      public ShimmerFlexViewHolder( AbstractShimmerBinding2 binding) {
         super(binding.getRoot());
         binding.shimmerLayout.startShimmer();
      }

   }
}
