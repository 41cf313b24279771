/*
 * Click handler that reports a payload captured when the listener was made, not an item looked up
 * by position. Kind 0 sends a production company's logo as a pair of full-size image URL and
 * company name, and any other kind sends an episode's directors list. Since nothing is read from
 * the adapter's list, no binding-position check is needed, but the payload is fixed to what was
 * bound when the listener was created.
 */
package app.ui.productioncompany;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.tvshow.episodes.TvEpisodeAdapter;
import app.ui.base.ItemClickListener;

import kotlin.Pair;

// kind tells which adapter, holder and payload this listener was created for.
public final class ItemPayloadClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProductionCompanyAdapter companyAdapter = (ProductionCompanyAdapter) this.adapter;
                RecyclerView.ViewHolder flexHolder = (ProductionCompanyAdapter.FlexViewHolder) this.holder;
                ProductionCompany company = (ProductionCompany) this.payload;
                Intrinsics.checkNotNullParameter(companyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(flexHolder, "this$1");
                // checkNotNullParameter throws if the captured company is null, before any
                // callback runs.
                Intrinsics.checkNotNullParameter(company, "$productionCompany");
                ItemClickListener clickListener = companyAdapter.clickListener;
                flexHolder.getBindingAdapterPosition();
                // The URL joins the fixed prefix with logoPath, and the adapter attaches this
                // listener only when logoPath is non-null.
                Pair<?, ?> imagePayload = new Pair<>(kotlin.jvm.internal.Intrinsics.stringPlus("https://image.tmdb.org/t/p/w500", company.logoPath), company.name);
                clickListener.onItemClick(imagePayload, flexHolder.getItemViewType(), 13);
                return;
            }
            default: {
                TvEpisodeAdapter episodeAdapter = (TvEpisodeAdapter) this.adapter;
                RecyclerView.ViewHolder episodeHolder = (TvEpisodeAdapter.TvEpisodeViewHolder) this.holder;
                ArrayList directors = (ArrayList) this.payload;
                Intrinsics.checkNotNullParameter(episodeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(episodeHolder, "this$1");
                // The directors list is passed through as the same object, with code 8 and the
                // holder's view type.
                Intrinsics.checkNotNullParameter(directors, "$directors");
                ItemClickListener itemClickListener = episodeAdapter.itemClickListener;
                episodeHolder.getBindingAdapterPosition();
                itemClickListener.onItemClick(directors, episodeHolder.getItemViewType(), 8);
                return;
            }
        }
    }

    public ItemPayloadClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.payload = payload;
    }


}
