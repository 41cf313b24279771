package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson;
import app.adapters.TextBindingAdapter;

/**
 * The name text and the included person content both follow one TmdbPerson. Bit 2 marks a new
 * person and bit 4 a full rebind.
 */
public final class PersonDetailBinding3 extends PersonDetailBinding2 {

    public static final ViewDataBinding.c_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(11);
        sIncludes = includes;
        // Slot 2 holds the included content_person binding, which is why slot 2 is absent from
        // sViewsWithIds.
        includes.a(0, new int[]{2}, new int[]{R.layout.content_person}, new String[]{"content_person"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 3);
        sparseIntArray.put(R.id.coverPosterImageView, 4);
        sparseIntArray.put(R.id.coverLayerImageView, 5);
        sparseIntArray.put(R.id.displayImageView, 6);
        sparseIntArray.put(R.id.knownCreditsTextView, 7);
        sparseIntArray.put(R.id.genderTextView, 8);
        sparseIntArray.put(R.id.ageTextView, 9);
        sparseIntArray.put(R.id.toolbar, 10);
    }

    public PersonDetailBinding3(androidx.databinding.c_2 bindingComponent, View view) {
        // 11 slots are needed: the root at 0, the name text at 1, the include at 2, and ids 3 to
        // 10.
        this(bindingComponent, view, ViewDataBinding.n(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private PersonDetailBinding3(androidx.databinding.c_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[9], (AppBarLayout) bindings[3], (PersonDetailBinding) bindings[2], (FrameLayout) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[1], (Toolbar) bindings[10]);
        this.mDirtyFlags = -1L;
        // Link the included layout's binding back to this one
        if (this.contentPerson != null) {
            this.contentPerson.U = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.nameTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        l();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void f() {
        long dirtyFlags;
        String str;
        // Flags are read and cleared under the lock before the person is read. A setPerson
        // arriving during this pass sets bit 2 again, so the next pass picks it up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TmdbPerson tmdbPerson = this.person;
        String personName = null;
        // Mask 6 covers bits 2 and 4. A null person leaves the name null, and that null is passed
        // to the text view.
        if (((dirtyFlags & 6) != 0) && tmdbPerson != null) {
            personName = tmdbPerson.name;
        }
        if ((6 & dirtyFlags) != 0) {
            this.contentPerson.setPerson(tmdbPerson);
            str = personName;
        } else {
            str = null;
        }
        if ((dirtyFlags & 6) != 0) {
            TextBindingAdapter.setText(this.nameTextView, str);
        }
        // This runs on every pass, even when neither bit is set, so the include can apply its own
        // pending changes.
        this.contentPerson.g();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts. It is checked after this object's lock
        // is released.
        return this.contentPerson.j();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The include is reset too, so a full rebind redraws both layouts.
        this.contentPerson.l();
        o();
    }

    @Override // app.databinding.PersonDetailBinding2
    public void setPerson(TmdbPerson tmdbPerson) {
        this.person = tmdbPerson;
        synchronized (this) {
            // OR-ing keeps any full-rebind bit that is still pending.
            this.mDirtyFlags |= 2;
        }
        e();
        super.o();
    }
}
