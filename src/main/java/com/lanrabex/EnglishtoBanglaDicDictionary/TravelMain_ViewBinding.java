/*
 * Binds TravelMain's toolbar and six menu buttons to their views by id, and clears them again. The
 * constructor fills each field from a root view; unbind nulls them all and can succeed only once.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrabex.EnglishtoBangalidictionary.R;

public class TravelMain_ViewBinding implements Unbinder {
    private TravelMain target;

    public TravelMain_ViewBinding(TravelMain target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout, which must already be set as content.
        this(target, target.getWindow().getDecorView());
    }

    public TravelMain_ViewBinding(TravelMain target, View source) {
        this.target = target;

        // Each lookup fails if the view is missing or has another type, and the quoted field name
        // appears in the error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.btnAccomodation = Utils.findRequiredViewAsType(source, R.id.btnAccomodation, "field 'btnAccomodation'", LinearLayout.class);
        target.btnDirections = Utils.findRequiredViewAsType(source, R.id.btnDirections, "field 'btnDirections'", LinearLayout.class);
        target.btnTransport = Utils.findRequiredViewAsType(source, R.id.btnTransport, "field 'btnTransport'", LinearLayout.class);
        target.btnTourist = Utils.findRequiredViewAsType(source, R.id.btnTourist, "field 'btnTourist'", LinearLayout.class);
        target.btnShoping = Utils.findRequiredViewAsType(source, R.id.btnShoping, "field 'btnShoping'", LinearLayout.class);
        target.btnEatingOut = Utils.findRequiredViewAsType(source, R.id.btnEatingOut, "field 'btnEatingOut'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TravelMain target = this.target;
        // A second call throws here, because the first call clears target before nulling the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.btnAccomodation = null;
        target.btnDirections = null;
        target.btnTransport = null;
        target.btnTourist = null;
        target.btnShoping = null;
        target.btnEatingOut = null;
    }
}
