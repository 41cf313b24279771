/*
 * Resolves an inflated layout to its generated binding object for Android data binding. A static
 * table turns each R.layout id into a small private code. getDataBinder switches on that code,
 * checks the root view's "layout/<name>_0" tag and constructs the binding class paired with that
 * layout. Ids missing from the table yield null, which leaves them to the mapper returned by
 * collectDependencies. getLayoutId and convertBrIdToString work in the other direction, using
 * reflection on R.layout and BR to turn a tag into a layout id and a variable id into its field
 * name. The table is filled once in a static initializer, so no method needs any setup call first.
 */
package com.quavivio.watchlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddToListBinding;
import app.databinding.CastCrewBindingImpl;
import app.databinding.CastItemBinding;
import app.databinding.CastItemBinding3;
import app.databinding.CastItemBindingImpl;
import app.databinding.CastCrewListBindingImpl;
import app.databinding.CastsListBinding;
import app.databinding.CompanyItemBinding;
import app.databinding.ContentHeaderBindingImpl;
import app.databinding.ContentItemBindingImpl;
import app.databinding.CrewItemBinding;
import app.databinding.CrewsBinding;
import app.databinding.EmptyListBinding;
import app.databinding.EpisodeDetailBindingImpl;
import app.databinding.FabListBindingImpl;
import app.databinding.FilterBinding;
import app.databinding.HomeMoviesBindingImpl;
import app.databinding.ImageActionBinding;
import app.databinding.ItemListFabBinding;
import app.databinding.LaunchBindingImpl;
import app.databinding.ListEditBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MediaInfoBinding2;
import app.databinding.MediaItemBinding2;
import app.databinding.MediaItemBinding3;
import app.databinding.MediaItemBindingImpl;
import app.databinding.MediaListBinding;
import app.databinding.MovieDetailBinding2;
import app.databinding.MovieDetailBinding4;
import app.databinding.MovieItemBindingImpl;
import app.databinding.MoviesBindingImpl;
import app.databinding.NativeAdItemBindingImpl;
import app.databinding.PersonDetailBindingImpl;
import app.databinding.PersonDetailBinding3;
import app.databinding.PersonItemBindingImpl;
import app.databinding.PersonItemBinding2;
import app.databinding.PopularPeopleBindingImpl;
import app.databinding.ProductionCompanyBinding;
import app.databinding.ProductionCompanyItemBinding;
import app.databinding.ProductionCompanyItemBindingImpl;
import app.databinding.RatingCardBindingImpl;
import app.databinding.RatingsBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShimmerContentBindingImpl;
import app.databinding.ShimmerItemBindingImpl;
import app.databinding.ShimmerMediaBindingImpl;
import app.databinding.ShimmerMovieBinding;
import app.databinding.ShimmerMovieDetailBinding;
import app.databinding.ShimmerPersonCreditBindingImpl;
import app.databinding.ShimmerPlaceholderBindingImpl;
import app.databinding.ShimmerTvShowBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.TmdbListItemBindingImpl;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.TvCategoriesBinding;
import app.databinding.TvEpisodeBinding;
import app.databinding.TvEpisodesBinding;
import app.databinding.TvSeasonBindingImpl;
import app.databinding.TvSeasonsListBindingImpl;
import app.databinding.TvShowDetailBinding2;
import app.databinding.TvShowDetailBinding4;
import app.databinding.TvShowDetailBindingImpl;
import app.databinding.TvShowItemBindingImpl;
import app.databinding.TvShowsBindingImpl;
import app.databinding.UserListItemBinding;
import app.databinding.UserStatsBinding;
import app.databinding.WatchlistBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.BudgetRevenueBindingImpl;

import util.Strings;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields: every method reads the static layoutCodes table or the generated R and
 * BR classes, so separate instances behave identically. The mapper covers 69 layouts, each with
 * one constant, one table entry and one switch case. A layout added to the app needs all three, or
 * getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for an id it does not hold. Both
   * getDataBinder overloads and getLayoutId read 0 as "not a layout of this mapper". The values
   * only need to be distinct and positive; they follow the alphabetical order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYCASTCREW = 1;

  private static final int LAYOUT_ACTIVITYLAUNCH = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMOREOPTIONS = 4;

  private static final int LAYOUT_ACTIVITYMOVIE = 5;

  private static final int LAYOUT_ACTIVITYMOVIESBYCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYPERSON = 7;

  private static final int LAYOUT_ACTIVITYSEARCHCONTENT = 8;

  private static final int LAYOUT_ACTIVITYTMDBCONTENTLIST = 9;

  private static final int LAYOUT_ACTIVITYTMDBDEFAULTLIST = 10;

  private static final int LAYOUT_ACTIVITYTVEPISODES = 11;

  private static final int LAYOUT_ACTIVITYTVSEASONS = 12;

  private static final int LAYOUT_ACTIVITYTVSHOW = 13;

  private static final int LAYOUT_ACTIVITYTVSHOWSBYCATEGORY = 14;

  /**
   * Codes 16 to 18 cover the content_ layouts. Like every code here, each is used in exactly two
   * places: its put in the static block and its case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 15;

  private static final int LAYOUT_CONTENTMOVIE = 16;

  private static final int LAYOUT_CONTENTPERSON = 17;

  private static final int LAYOUT_CONTENTTVSHOW = 18;

  /**
   * Dialog layouts take codes 19 to 22. Renumbering is harmless as long as a layout's put and case
   * keep the same constant, since the codes are reachable from outside only through the public
   * layoutCodes table.
   */
  private static final int LAYOUT_DIALOGCASTCREWLIST = 19;

  private static final int LAYOUT_DIALOGCONFIRM = 20;

  private static final int LAYOUT_DIALOGITEMADDLIST = 21;

  private static final int LAYOUT_DIALOGPREVIEWIMAGE = 22;

  /**
   * Fragment layouts take codes 23 to 31.
   */
  private static final int LAYOUT_FRAGMENTCASTS = 23;

  private static final int LAYOUT_FRAGMENTCREATEUPDATELIST = 24;

  private static final int LAYOUT_FRAGMENTCREWS = 25;

  private static final int LAYOUT_FRAGMENTMOVIES = 26;

  private static final int LAYOUT_FRAGMENTPEOPLE = 27;

  private static final int LAYOUT_FRAGMENTTMDBCONTENTLIST = 28;

  private static final int LAYOUT_FRAGMENTTMDBDEFAULTLIST = 29;

  private static final int LAYOUT_FRAGMENTTMDBUSERLIST = 30;

  private static final int LAYOUT_FRAGMENTTVSHOWS = 31;

  /**
   * Item layouts take codes 32 to 52, the largest group.
   */
  private static final int LAYOUT_ITEMADDTOLIST = 32;

  private static final int LAYOUT_ITEMCASTCARD = 33;

  private static final int LAYOUT_ITEMCASTCELL = 34;

  private static final int LAYOUT_ITEMCREWCARD = 35;

  private static final int LAYOUT_ITEMCREWHEADER = 36;

  private static final int LAYOUT_ITEMEMPTYCONTENTLIST = 37;

  private static final int LAYOUT_ITEMMEDIACONTENT = 38;

  private static final int LAYOUT_ITEMMOVIECELL = 39;

  private static final int LAYOUT_ITEMNATIVEAD = 40;

  private static final int LAYOUT_ITEMPERSONCELL = 41;

  private static final int LAYOUT_ITEMPERSONCREDIT = 42;

  private static final int LAYOUT_ITEMPERSONCREDITHEADER = 43;

  private static final int LAYOUT_ITEMPRODUCTIONCOMPANYCELL = 44;

  private static final int LAYOUT_ITEMPRODUCTIONCOMPANYFLEX = 45;

  private static final int LAYOUT_ITEMSEARCHCONTENT = 46;

  private static final int LAYOUT_ITEMTMDBDEFAULTLIST = 47;

  private static final int LAYOUT_ITEMTMDBLIST = 48;

  private static final int LAYOUT_ITEMTMDBMEDIA = 49;

  private static final int LAYOUT_ITEMTVEPISODE = 50;

  private static final int LAYOUT_ITEMTVSEASON = 51;

  private static final int LAYOUT_ITEMTVSHOWCELL = 52;

  /**
   * The three layout_ files take codes 53 to 55.
   */
  private static final int LAYOUT_LAYOUTBUDGETREVENUEVIEW = 53;

  private static final int LAYOUT_LAYOUTPOPUPCONTENTRATING = 54;

  private static final int LAYOUT_LAYOUTRATINGS = 55;

  /**
   * Shimmer layouts take codes 56 to 69 and are bound exactly like the real item layouts.
   */
  private static final int LAYOUT_SHIMMERITEMCASTCELL = 56;

  private static final int LAYOUT_SHIMMERITEMCASTCREWCARD = 57;

  private static final int LAYOUT_SHIMMERITEMMEDIACONTENT = 58;

  private static final int LAYOUT_SHIMMERITEMMOVIECARD = 59;

  private static final int LAYOUT_SHIMMERITEMMOVIECELL = 60;

  private static final int LAYOUT_SHIMMERITEMPERSONCELL = 61;

  private static final int LAYOUT_SHIMMERITEMPRODUCTIONCOMPANYCELL = 62;

  private static final int LAYOUT_SHIMMERITEMPRODUCTIONCOMPANYFLEX = 63;

  private static final int LAYOUT_SHIMMERITEMSEARCHCONTENT = 64;

  private static final int LAYOUT_SHIMMERITEMTMDBLIST = 65;

  private static final int LAYOUT_SHIMMERITEMTMDBMEDIA = 66;

  private static final int LAYOUT_SHIMMERITEMTVEPISODE = 67;

  private static final int LAYOUT_SHIMMERITEMTVSHOWCARD = 68;

  /**
   * The highest code, 69, equals both the number of entries and the capacity passed to layoutCodes
   * below, so the table does not need to grow while the static block fills it.
   */
  private static final int LAYOUT_SHIMMERITEMTVSHOWCELL = 69;

  // Maps each layout resource id to its internal binding code
  public static final SparseIntArray layoutCodes = new SparseIntArray(69);

  static {
    // Runs once when the class is loaded, before any method can read the table. Keys are the
    // generated R.layout ids, so lookups are only as correct as the R class compiled alongside
    // this file.
    layoutCodes.put(R.layout.activity_cast_crew, LAYOUT_ACTIVITYCASTCREW);
    layoutCodes.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_more_options, LAYOUT_ACTIVITYMOREOPTIONS);
    layoutCodes.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    layoutCodes.put(R.layout.activity_movies_by_category, LAYOUT_ACTIVITYMOVIESBYCATEGORY);
    layoutCodes.put(R.layout.activity_person, LAYOUT_ACTIVITYPERSON);
    layoutCodes.put(R.layout.activity_search_content, LAYOUT_ACTIVITYSEARCHCONTENT);
    layoutCodes.put(R.layout.activity_tmdb_content_list, LAYOUT_ACTIVITYTMDBCONTENTLIST);
    layoutCodes.put(R.layout.activity_tmdb_default_list, LAYOUT_ACTIVITYTMDBDEFAULTLIST);
    layoutCodes.put(R.layout.activity_tv_episodes, LAYOUT_ACTIVITYTVEPISODES);
    layoutCodes.put(R.layout.activity_tv_seasons, LAYOUT_ACTIVITYTVSEASONS);
    layoutCodes.put(R.layout.activity_tv_show, LAYOUT_ACTIVITYTVSHOW);
    layoutCodes.put(R.layout.activity_tv_shows_by_category, LAYOUT_ACTIVITYTVSHOWSBYCATEGORY);
    layoutCodes.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // The order of the puts does not affect lookups: SparseIntArray keeps its keys sorted by id
    // and finds them by binary search, not by insertion order.
    layoutCodes.put(R.layout.content_movie, LAYOUT_CONTENTMOVIE);
    layoutCodes.put(R.layout.content_person, LAYOUT_CONTENTPERSON);
    layoutCodes.put(R.layout.content_tv_show, LAYOUT_CONTENTTVSHOW);
    layoutCodes.put(R.layout.dialog_cast_crew_list, LAYOUT_DIALOGCASTCREWLIST);
    layoutCodes.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    layoutCodes.put(R.layout.dialog_item_add_list, LAYOUT_DIALOGITEMADDLIST);
    layoutCodes.put(R.layout.dialog_preview_image, LAYOUT_DIALOGPREVIEWIMAGE);
    layoutCodes.put(R.layout.fragment_casts, LAYOUT_FRAGMENTCASTS);
    layoutCodes.put(R.layout.fragment_create_update_list, LAYOUT_FRAGMENTCREATEUPDATELIST);
    layoutCodes.put(R.layout.fragment_crews, LAYOUT_FRAGMENTCREWS);
    layoutCodes.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    layoutCodes.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    layoutCodes.put(R.layout.fragment_tmdb_content_list, LAYOUT_FRAGMENTTMDBCONTENTLIST);
    layoutCodes.put(R.layout.fragment_tmdb_default_list, LAYOUT_FRAGMENTTMDBDEFAULTLIST);
    layoutCodes.put(R.layout.fragment_tmdb_user_list, LAYOUT_FRAGMENTTMDBUSERLIST);
    layoutCodes.put(R.layout.fragment_tv_shows, LAYOUT_FRAGMENTTVSHOWS);
    layoutCodes.put(R.layout.item_add_to_list, LAYOUT_ITEMADDTOLIST);
    layoutCodes.put(R.layout.item_cast_card, LAYOUT_ITEMCASTCARD);
    layoutCodes.put(R.layout.item_cast_cell, LAYOUT_ITEMCASTCELL);
    layoutCodes.put(R.layout.item_crew_card, LAYOUT_ITEMCREWCARD);
    layoutCodes.put(R.layout.item_crew_header, LAYOUT_ITEMCREWHEADER);
    layoutCodes.put(R.layout.item_empty_content_list, LAYOUT_ITEMEMPTYCONTENTLIST);
    layoutCodes.put(R.layout.item_media_content, LAYOUT_ITEMMEDIACONTENT);
    layoutCodes.put(R.layout.item_movie_cell, LAYOUT_ITEMMOVIECELL);
    layoutCodes.put(R.layout.item_native_ad, LAYOUT_ITEMNATIVEAD);
    layoutCodes.put(R.layout.item_person_cell, LAYOUT_ITEMPERSONCELL);
    layoutCodes.put(R.layout.item_person_credit, LAYOUT_ITEMPERSONCREDIT);
    layoutCodes.put(R.layout.item_person_credit_header, LAYOUT_ITEMPERSONCREDITHEADER);
    layoutCodes.put(R.layout.item_production_company_cell, LAYOUT_ITEMPRODUCTIONCOMPANYCELL);
    layoutCodes.put(R.layout.item_production_company_flex, LAYOUT_ITEMPRODUCTIONCOMPANYFLEX);
    layoutCodes.put(R.layout.item_search_content, LAYOUT_ITEMSEARCHCONTENT);
    layoutCodes.put(R.layout.item_tmdb_default_list, LAYOUT_ITEMTMDBDEFAULTLIST);
    layoutCodes.put(R.layout.item_tmdb_list, LAYOUT_ITEMTMDBLIST);
    layoutCodes.put(R.layout.item_tmdb_media, LAYOUT_ITEMTMDBMEDIA);
    layoutCodes.put(R.layout.item_tv_episode, LAYOUT_ITEMTVEPISODE);
    layoutCodes.put(R.layout.item_tv_season, LAYOUT_ITEMTVSEASON);
    layoutCodes.put(R.layout.item_tv_show_cell, LAYOUT_ITEMTVSHOWCELL);
    layoutCodes.put(R.layout.layout_budget_revenue_view, LAYOUT_LAYOUTBUDGETREVENUEVIEW);
    layoutCodes.put(R.layout.layout_popup_content_rating, LAYOUT_LAYOUTPOPUPCONTENTRATING);
    layoutCodes.put(R.layout.layout_ratings, LAYOUT_LAYOUTRATINGS);
    // Shimmer placeholders get table entries just like real layouts, so getDataBinder builds a
    // binding for them too once the tag matches.
    layoutCodes.put(R.layout.shimmer_item_cast_cell, LAYOUT_SHIMMERITEMCASTCELL);
    layoutCodes.put(R.layout.shimmer_item_cast_crew_card, LAYOUT_SHIMMERITEMCASTCREWCARD);
    layoutCodes.put(R.layout.shimmer_item_media_content, LAYOUT_SHIMMERITEMMEDIACONTENT);
    layoutCodes.put(R.layout.shimmer_item_movie_card, LAYOUT_SHIMMERITEMMOVIECARD);
    layoutCodes.put(R.layout.shimmer_item_movie_cell, LAYOUT_SHIMMERITEMMOVIECELL);
    layoutCodes.put(R.layout.shimmer_item_person_cell, LAYOUT_SHIMMERITEMPERSONCELL);
    layoutCodes.put(R.layout.shimmer_item_production_company_cell, LAYOUT_SHIMMERITEMPRODUCTIONCOMPANYCELL);
    layoutCodes.put(R.layout.shimmer_item_production_company_flex, LAYOUT_SHIMMERITEMPRODUCTIONCOMPANYFLEX);
    layoutCodes.put(R.layout.shimmer_item_search_content, LAYOUT_SHIMMERITEMSEARCHCONTENT);
    layoutCodes.put(R.layout.shimmer_item_tmdb_list, LAYOUT_SHIMMERITEMTMDBLIST);
    layoutCodes.put(R.layout.shimmer_item_tmdb_media, LAYOUT_SHIMMERITEMTMDBMEDIA);
    layoutCodes.put(R.layout.shimmer_item_tv_episode, LAYOUT_SHIMMERITEMTVEPISODE);
    layoutCodes.put(R.layout.shimmer_item_tv_show_card, LAYOUT_SHIMMERITEMTVSHOWCARD);
    layoutCodes.put(R.layout.shimmer_item_tv_show_cell, LAYOUT_SHIMMERITEMTVSHOWCELL);
  }

  /**
   * Builds the binding for a single root view by going from id to code to case. An id absent from
   * layoutCodes skips every check and returns null, which is how layouts handled by the dependency
   * mappers fall through. For a known id the root view must carry the right tag. No tag at all
   * raises RuntimeException, and a tag for another layout raises IllegalArgumentException, so a
   * view is never bound with another layout's class.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_tv_season gives 51 here, while the id of a layout that has no entry
    // in the table gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the view passed in; it is the string each case below compares
      // against.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case, so this fails before
      // the switch instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string for its layout and constructs one binding
      // class. Every case either returns or throws, so none falls through to the next. Changing
      // which class a layout uses means editing only its case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCASTCREW: {
          // The literal is on the left of equals, so a non-String tag simply compares false and
          // reaches the exception rather than a ClassCastException. Only the exact "_0" form is
          // accepted.
          if ("layout/activity_cast_crew_0".equals(tag)) {
            return new CastCrewBindingImpl(component, view);
          }
          // The layout name and the received tag are both passed to Strings.concat for the
          // message, so the mismatching tag can be seen when the exception surfaces.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_cast_crew is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new LaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_launch is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMOREOPTIONS: {
          if ("layout/activity_more_options_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_more_options is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMOVIE: {
          if ("layout/activity_movie_0".equals(tag)) {
            return new MovieDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_movie is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMOVIESBYCATEGORY: {
          if ("layout/activity_movies_by_category_0".equals(tag)) {
            return new MoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_movies_by_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERSON: {
          if ("layout/activity_person_0".equals(tag)) {
            return new PersonDetailBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_person is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHCONTENT: {
          if ("layout/activity_search_content_0".equals(tag)) {
            return new FilterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_search_content is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTMDBCONTENTLIST: {
          if ("layout/activity_tmdb_content_list_0".equals(tag)) {
            return new ToolbarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_tmdb_content_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTMDBDEFAULTLIST: {
          if ("layout/activity_tmdb_default_list_0".equals(tag)) {
            return new MediaListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_tmdb_default_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTVEPISODES: {
          if ("layout/activity_tv_episodes_0".equals(tag)) {
            return new TvEpisodesBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_tv_episodes is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTVSEASONS: {
          if ("layout/activity_tv_seasons_0".equals(tag)) {
            return new TvSeasonsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_tv_seasons is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTVSHOW: {
          if ("layout/activity_tv_show_0".equals(tag)) {
            return new TvShowDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_tv_show is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTVSHOWSBYCATEGORY: {
          if ("layout/activity_tv_shows_by_category_0".equals(tag)) {
            return new TvShowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_tv_shows_by_category is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_web_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTMOVIE: {
          if ("layout/content_movie_0".equals(tag)) {
            return new MovieDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for content_movie is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTPERSON: {
          if ("layout/content_person_0".equals(tag)) {
            return new PersonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for content_person is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTTVSHOW: {
          if ("layout/content_tv_show_0".equals(tag)) {
            return new TvShowDetailBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for content_tv_show is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCASTCREWLIST: {
          if ("layout/dialog_cast_crew_list_0".equals(tag)) {
            return new CastCrewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_cast_crew_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new MediaItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGITEMADDLIST: {
          if ("layout/dialog_item_add_list_0".equals(tag)) {
            return new AddToListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_item_add_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPREVIEWIMAGE: {
          if ("layout/dialog_preview_image_0".equals(tag)) {
            return new ImageActionBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_preview_image is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCASTS: {
          if ("layout/fragment_casts_0".equals(tag)) {
            return new CastsListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_casts is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATEUPDATELIST: {
          if ("layout/fragment_create_update_list_0".equals(tag)) {
            return new ListEditBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_create_update_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREWS: {
          if ("layout/fragment_crews_0".equals(tag)) {
            return new CrewsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_crews is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOVIES: {
          if ("layout/fragment_movies_0".equals(tag)) {
            return new HomeMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_movies is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPEOPLE: {
          if ("layout/fragment_people_0".equals(tag)) {
            return new PopularPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_people is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTMDBCONTENTLIST: {
          if ("layout/fragment_tmdb_content_list_0".equals(tag)) {
            return new FabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_tmdb_content_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTMDBDEFAULTLIST: {
          if ("layout/fragment_tmdb_default_list_0".equals(tag)) {
            return new ItemListFabBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_tmdb_default_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTMDBUSERLIST: {
          if ("layout/fragment_tmdb_user_list_0".equals(tag)) {
            return new WatchlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_tmdb_user_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTVSHOWS: {
          if ("layout/fragment_tv_shows_0".equals(tag)) {
            return new TvCategoriesBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_tv_shows is invalid. Received: ", tag));
        }
        // As in every case, the class constructed is the one paired here with item_add_to_list.
        // Class names do not track layout names, so a layout's binding is found by reading its
        // case.
        case  LAYOUT_ITEMADDTOLIST: {
          if ("layout/item_add_to_list_0".equals(tag)) {
            return new TmdbListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_add_to_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCASTCARD: {
          if ("layout/item_cast_card_0".equals(tag)) {
            return new CastItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_cast_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCASTCELL: {
          if ("layout/item_cast_cell_0".equals(tag)) {
            return new CastItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_cast_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCREWCARD: {
          if ("layout/item_crew_card_0".equals(tag)) {
            return new CrewItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_crew_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCREWHEADER: {
          if ("layout/item_crew_header_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_crew_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTYCONTENTLIST: {
          if ("layout/item_empty_content_list_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_empty_content_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMEDIACONTENT: {
          if ("layout/item_media_content_0".equals(tag)) {
            return new MediaItemBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_media_content is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMOVIECELL: {
          if ("layout/item_movie_cell_0".equals(tag)) {
            return new MovieItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_movie_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMNATIVEAD: {
          if ("layout/item_native_ad_0".equals(tag)) {
            return new NativeAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_native_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPERSONCELL: {
          if ("layout/item_person_cell_0".equals(tag)) {
            return new PersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_person_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPERSONCREDIT: {
          if ("layout/item_person_credit_0".equals(tag)) {
            return new MediaInfoBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_person_credit is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPERSONCREDITHEADER: {
          if ("layout/item_person_credit_header_0".equals(tag)) {
            return new ContentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_person_credit_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRODUCTIONCOMPANYCELL: {
          if ("layout/item_production_company_cell_0".equals(tag)) {
            return new ProductionCompanyItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_production_company_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRODUCTIONCOMPANYFLEX: {
          if ("layout/item_production_company_flex_0".equals(tag)) {
            return new ProductionCompanyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_production_company_flex is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHCONTENT: {
          if ("layout/item_search_content_0".equals(tag)) {
            return new ContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_search_content is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTMDBDEFAULTLIST: {
          if ("layout/item_tmdb_default_list_0".equals(tag)) {
            return new UserStatsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tmdb_default_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTMDBLIST: {
          if ("layout/item_tmdb_list_0".equals(tag)) {
            return new UserListItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tmdb_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTMDBMEDIA: {
          if ("layout/item_tmdb_media_0".equals(tag)) {
            return new MediaItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tmdb_media is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTVEPISODE: {
          if ("layout/item_tv_episode_0".equals(tag)) {
            return new TvEpisodeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tv_episode is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTVSEASON: {
          if ("layout/item_tv_season_0".equals(tag)) {
            return new TvSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tv_season is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTVSHOWCELL: {
          if ("layout/item_tv_show_cell_0".equals(tag)) {
            return new TvShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for item_tv_show_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTBUDGETREVENUEVIEW: {
          if ("layout/layout_budget_revenue_view_0".equals(tag)) {
            return new BudgetRevenueBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_budget_revenue_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPOPUPCONTENTRATING: {
          if ("layout/layout_popup_content_rating_0".equals(tag)) {
            return new RatingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_popup_content_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTRATINGS: {
          if ("layout/layout_ratings_0".equals(tag)) {
            return new RatingsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_ratings is invalid. Received: ", tag));
        }
        // Shimmer cases keep the same rule as real items: the exact "_0" tag gets its paired
        // binding, and anything else throws.
        case  LAYOUT_SHIMMERITEMCASTCELL: {
          if ("layout/shimmer_item_cast_cell_0".equals(tag)) {
            return new ShimmerPersonCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_cast_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMCASTCREWCARD: {
          if ("layout/shimmer_item_cast_crew_card_0".equals(tag)) {
            return new CastItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_cast_crew_card is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMMEDIACONTENT: {
          if ("layout/shimmer_item_media_content_0".equals(tag)) {
            return new ShimmerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_media_content is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMMOVIECARD: {
          if ("layout/shimmer_item_movie_card_0".equals(tag)) {
            return new ShimmerMovieDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_movie_card is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMMOVIECELL: {
          if ("layout/shimmer_item_movie_cell_0".equals(tag)) {
            return new ShimmerMovieBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_movie_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMPERSONCELL: {
          if ("layout/shimmer_item_person_cell_0".equals(tag)) {
            return new PersonItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_person_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMPRODUCTIONCOMPANYCELL: {
          if ("layout/shimmer_item_production_company_cell_0".equals(tag)) {
            return new CompanyItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_production_company_cell is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMPRODUCTIONCOMPANYFLEX: {
          if ("layout/shimmer_item_production_company_flex_0".equals(tag)) {
            return new ProductionCompanyBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_production_company_flex is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMSEARCHCONTENT: {
          if ("layout/shimmer_item_search_content_0".equals(tag)) {
            return new ShimmerContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_search_content is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMTMDBLIST: {
          if ("layout/shimmer_item_tmdb_list_0".equals(tag)) {
            return new ShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_tmdb_list is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMTMDBMEDIA: {
          if ("layout/shimmer_item_tmdb_media_0".equals(tag)) {
            return new ShimmerMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_tmdb_media is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMTVEPISODE: {
          if ("layout/shimmer_item_tv_episode_0".equals(tag)) {
            return new EpisodeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_tv_episode is invalid. Received: ", tag));
        }
        case  LAYOUT_SHIMMERITEMTVSHOWCARD: {
          if ("layout/shimmer_item_tv_show_card_0".equals(tag)) {
            return new TvShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_tv_show_card is invalid. Received: ", tag));
        }
        // The last code, 69. A layout added after it needs a new constant, a put in the static
        // block and a case here.
        case  LAYOUT_SHIMMERITEMTVSHOWCELL: {
          if ("layout/shimmer_item_tv_show_cell_0".equals(tag)) {
            return new ShimmerTvShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for shimmer_item_tv_show_cell is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutCodes has no entry for layoutId. Every code from 1 to 69 has a case
    // that returns or throws, so a known id never gets here.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It returns null or throws on every path.
   * An empty array returns null before any lookup, and an unknown id returns null. A known id
   * whose first view has no tag throws RuntimeException, and a known id with a tag still returns
   * null because this overload constructs no binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for a known id with a tag on views[0], so callers get null for every input that
    // does not throw.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    List<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on each call and returned so the data binding library
    // can also query it for layouts this mapper answers null for.
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", or 0 when the layout is not in this table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped like a root tag before reflection runs; a null tag returns 0
    // rather than throwing. Any tag that passes is at least 9 characters long ("layout/_0"), so
    // the substring below always has start no greater than end.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character "layout/" prefix and the 2-character "_0" suffix, so
      // "layout/item_tv_season_0" becomes "item_tv_season". It then reads that static field of
      // R.layout, and getInt(null) works because the field is static. The shortest accepted tag,
      // "layout/_0", yields an empty name with no matching field and lands in the catch.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout present in R but absent from layoutCodes still returns 0, so the result is
      // non-zero only for the 69 layouts this mapper binds.
      return layoutCodes.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException both arrive here and
      // give 0, the same answer as a malformed tag.
      return 0;
    }
  }

  /**
   * The name of a BR id, or null when no variable has that id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Scans every public field of BR and returns the name of the first whose int value equals
    // localId. Class.getFields gives no defined order, so if two fields held the same value,
    // either name could come back. Nothing is cached, so each call reflects over the whole class
    // again.
    for (java.lang.reflect.Field field : BR.class.getFields()) {
      try {
        // getInt(null) reads the static value of the field.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure on any one field ends the whole search with null instead of moving on
        // to the next field.
        return null;
      }
    }
    // No public BR field holds localId.
    return null;
  }
}
