/*
 * Declares the views of a person detail screen and the TmdbPerson they display. The views are an
 * app bar with toolbar, backdrop and profile images, name, birthday, birthplace and deathday
 * texts, a content frame, and an included PersonDetailBinding header. Storing a person and
 * refreshing the views is left to the subclass's setPerson.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;

public abstract class PersonDetailBinding2 extends ViewDataBinding {

    /**
     * Binding of an included layout, kept so its views can be reached through this one.
     */
    public final PersonDetailBinding profileHeader;

    public final AppBarLayout appBarLayout;

    public final AppCompatTextView birthdayTextView;

    public final AppCompatImageView backdropImageView;

    public final FrameLayout contentFrameLayout;

    public final AppCompatTextView deathdayTextView;

    public final AppCompatTextView nameTextView;

    public final AppCompatImageView profileImageView;

    public final AppCompatTextView placeOfBirthTextView;

    public final Toolbar toolbar;

    public TmdbPerson person;

    public PersonDetailBinding2(Object obj, View view, AppCompatTextView nameTextView, AppBarLayout appBarLayout, PersonDetailBinding profileHeader,
            FrameLayout contentFrameLayout, AppCompatImageView profileImageView, AppCompatImageView backdropImageView,
            AppCompatTextView birthdayTextView, AppCompatTextView placeOfBirthTextView, AppCompatTextView deathdayTextView,
            Toolbar toolbar) {
        // One local observed-field slot is reserved, which a subclass can use to watch a single
        // observable.
        super(obj, view, 1);
        this.nameTextView = nameTextView;
        this.appBarLayout = appBarLayout;
        this.profileHeader = profileHeader;
        this.contentFrameLayout = contentFrameLayout;
        this.profileImageView = profileImageView;
        this.backdropImageView = backdropImageView;
        this.birthdayTextView = birthdayTextView;
        this.placeOfBirthTextView = placeOfBirthTextView;
        this.deathdayTextView = deathdayTextView;
        this.toolbar = toolbar;
    }

    public abstract void setPerson(TmdbPerson tmdbPerson);
}
