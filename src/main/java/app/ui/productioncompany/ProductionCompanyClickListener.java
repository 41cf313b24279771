/*
 * Logo click handler for a cell row of ProductionCompanyAdapter. It gives the adapter's
 * ItemClickListener a pair of full-size image URL and company name, along with the holder's view
 * type and code 13. The company it reports is the one captured when the row was bound, not one
 * looked up by position.
 */
package app.ui.productioncompany;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.ItemClickListener;

import kotlin.Pair;

public final class ProductionCompanyClickListener implements View.OnClickListener {
   public final ProductionCompanyAdapter adapter;
   public final ProductionCompanyAdapter.CellViewHolder holder;
   public final ProductionCompany company;

   @Override
   public final void onClick(View view) {
      ProductionCompanyAdapter adapter = this.adapter;
      RecyclerView.ViewHolder holder = this.holder;
      ProductionCompany company = this.company;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "this$1");
      Intrinsics.checkNotNullParameter(company, "$productionCompany");
      ItemClickListener clickListener = adapter.clickListener;
      holder.getBindingAdapterPosition();
      // The adapter sets this listener only when logoPath is non-null, so the URL carries a real
      // path. The name is passed as it is and may still be null.
      Pair<?, ?> payload = new Pair<>(kotlin.jvm.internal.Intrinsics.stringPlus("https://image.tmdb.org/t/p/w500", company.logoPath), company.name);
      clickListener.onItemClick(payload, holder.getItemViewType(), 13);
   }

   public ProductionCompanyClickListener(ProductionCompanyAdapter adapter, ProductionCompanyAdapter.CellViewHolder holder, ProductionCompany company) {
      this.adapter = adapter;
      this.holder = holder;
      this.company = company;
   }

}
