/*
 * Row click handler shared by three adapters and picked by kind: 0 for a production company cell,
 * 1 for a movie list media row, and any other value for a TV episode row. Each branch casts the
 * stored adapter and holder, reads the holder's binding position at click time, and reports the
 * item at that position to the adapter's ItemClickListener. Because the position is read on click,
 * a listener set once when the holder is created stays correct after the holder is rebound to
 * other rows.
 */
package app.ui.productioncompany;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;

import kotlin.jvm.internal.Intrinsics;

import ui.movielist.MovieListAdapter;

import app.tvshow.episodes.TvEpisodeAdapter;
import app.ui.base.ItemClickListener;

import kotlin.Pair;

// kind tells which adapter and holder this listener was created for.
public final class HolderClickListener implements View.OnClickListener {
   public final int kind;
   public final RecyclerView.Adapter adapter;
   public final RecyclerView.ViewHolder holder;

   @Override
   public final void onClick(View view) {
      // The casts throw ClassCastException if kind does not match the adapter and holder types
      // that were passed in.
      switch (this.kind) {
         case 0: {
            ProductionCompanyAdapter companyAdapter = (ProductionCompanyAdapter) this.adapter;
            RecyclerView.ViewHolder cellHolder = (ProductionCompanyAdapter.CellViewHolder) this.holder;
            Intrinsics.checkNotNullParameter(companyAdapter, "this$0");
            Intrinsics.checkNotNullParameter(cellHolder, "this$1");
            ItemClickListener clickListener = companyAdapter.clickListener;
            // NO_POSITION means the holder is not bound to a row, for example while an update is
            // pending or after removal. Indexing the list with it would throw, so the click is
            // dropped.
            if (cellHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            clickListener.onItemClick(companyAdapter.differ.getCurrentList().get(cellHolder.getBindingAdapterPosition()).item, cellHolder.getItemViewType(), 6);
            return;
         }
         case 1: {
            MovieListAdapter movieListAdapter = (MovieListAdapter) this.adapter;
            RecyclerView.ViewHolder mediaHolder = (MovieListAdapter.MediaViewHolder) this.holder;
            Intrinsics.checkNotNullParameter(movieListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(mediaHolder, "this$1");
            ItemClickListener itemClickListener = movieListAdapter.itemClickListener;
            if (mediaHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The movie list reports its listType with code 0 instead of the holder's view type.
            itemClickListener.onItemClick(movieListAdapter.differ.getCurrentList().get(mediaHolder.getBindingAdapterPosition()).item, movieListAdapter.listType, 0);
            return;
         }
         default: {
            TvEpisodeAdapter episodeAdapter = (TvEpisodeAdapter) this.adapter;
            TvEpisodeAdapter.TvEpisodeViewHolder episodeHolder = (TvEpisodeAdapter.TvEpisodeViewHolder) this.holder;
            Intrinsics.checkNotNullParameter(episodeAdapter, "this$0");
            Intrinsics.checkNotNullParameter(episodeHolder, "this$1");
            if (episodeHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            TvEpisode episode = episodeAdapter.differ.getCurrentList().get(episodeHolder.getBindingAdapterPosition()).item;
            String stillPath;
            // A null episode leaves stillPath null, which the check below rejects, so episode.name
            // is never read on a null episode.
            if (episode != null) {
               stillPath = episode.stillPath;
            } else {
               stillPath = null;
            }

            // Only episodes that have a still image open the image viewer.
            if (!(stillPath == null || stillPath.length() == 0)) {
               ItemClickListener itemClickListener = episodeAdapter.itemClickListener;
               episodeHolder.getBindingAdapterPosition();
               // The image URL joins the fixed w500 prefix with stillPath, and String.valueOf
               // turns a null name into the text null.
               itemClickListener.onItemClick(new Pair<>(kotlin.jvm.internal.Intrinsics.stringPlus("https://image.tmdb.org/t/p/w500", stillPath), String.valueOf(episode.name)), episodeHolder.getItemViewType(), 13);
            }
            return;
         }
      }

   }

   public HolderClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.holder = holder;
   }



}
