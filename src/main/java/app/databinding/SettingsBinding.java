/*
 * Concrete binding for a settings screen, built on NativeAdDetailBinding. The public constructor
 * calls mapBindings to fill 36 slots: slot 0 is the root NestedScrollView and slots 1 to 35 are
 * the views listed in sViewsWithIds. The private constructor then casts 17 of those slots into the
 * base constructor, tags the root with this binding and calls invalidateAll. The layout has no
 * binding expressions, so setVariable accepts nothing and executeBindings only clears mDirtyFlags,
 * which is the only state the binding methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public final class SettingsBinding extends NativeAdDetailBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the index where mapBindings stores that view; for example the toolbar id
        // maps to 1, and bindings[1] is later cast to Toolbar. Every index must stay below the 36
        // slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavivio.watchlist.R.id.toolbar, 1);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.applicationHeaderTextView, 2);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contentPreferenceLayout, 3);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contentPreferenceTitleTextView, 4);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contentPreferenceSubTitleTextView, 5);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adultSearchLayout, 6);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adultSearchTitleTextView, 7);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adultSearchSubTitleTextView, 8);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adultCheckSwitch, 9);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.changeThemeLayout, 10);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.changeThemeTitleTextView, 11);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.changeThemeSubTitleTextView, 12);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.clearAppCacheLayout, 13);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.clearAppCacheTitleTextView, 14);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.clearAppCacheSubTitleTextView, 15);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.separator, 16);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.subscriptionHeaderTextView, 17);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adFreeLayout, 18);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adFreeTextView, 19);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adFreeSubTitleTextView, 20);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.adFreeImageView, 21);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.separator2, 22);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.subscriptionLayout, 23);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.nativeAdView, 24);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.aboutAppHeaderTextView, 25);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.googlePlayLayout, 26);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.googlePlayTitleTextView, 27);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.googlePlaySubTitleTextView, 28);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.googlePlayImageView, 29);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.appVersionLayout, 30);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.appVersionTitleTextView, 31);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.appVersionSubTitleTextView, 32);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contactTeamLayout, 33);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contactTeamTitleTextView, 34);
        sViewsWithIds.put(com.quavivio.watchlist.R.id.contactTeamSubTitleTextView, 35);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 36 is the root slot plus the 35 mapped ids; null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Only 17 of the mapped slots reach the base constructor; the other mapped views are found but
     * not kept in fields here.
     */
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[18]
            , (SwitchCompat) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[32]
            , (LinearLayout) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[29]
            , (ConstraintLayout) bindings[26]
            , (CustomNativeAdView) bindings[24]
            , (View) bindings[16]
            , (View) bindings[22]
            , (Group) bindings[23]
            , (Toolbar) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets DataBindingUtil.getBinding return it
        // for this root view.
        root.setTag(com.quavivio.watchlist.R.id.dataBinding, this);
        // Runs after field initializers, so it replaces the all-ones starting value of mDirtyFlags
        // with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, because the rebind
        // requested here runs later, outside this call.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, such as the 0x1 left by invalidateAll, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view depends on a variable;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll overwrites it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
