/*
 * Inflates one native-ad layout into itself when built. The layout comes from the
 * gnt_template_type attribute, and the medium template is used when that attribute is absent.
 * setNativeAd then writes the ad's headline into the inflated layout's primary text view.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.lanrabex.EnglishtoBangalidictionary.R;

/**
 * Shows a native ad in the template layout named by the gnt_template_type attribute.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle mStyles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView);
        // getResourceId returns the medium template when the XML does not set gnt_template_type.
        int templateLayout = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type,
                R.layout.gnt_medium_template_view);
        // The TypedArray is recycled only after the id has been read, because its values cannot be
        // used after recycle.
        attributes.recycle();
        // Passing this as the root attaches the template as the only child of this FrameLayout.
        LayoutInflater.from(context).inflate(templateLayout, this);
    }

    public void setStyles(NativeTemplateStyle styles) {
        mStyles = styles;
    }

    /**
     * Works only if the chosen template layout contains a TextView with id primary; only the
     * headline is shown.
     */
    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) findViewById(R.id.primary)).setText(nativeAd.getHeadline());
    }
}
