package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeWrapper {

    /**
     * Order matters: themeAttrIndex and themeOverlayAttrIndex are positions in this array.
     */
    private static final int[] themeAttrs = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };
    /**
     * styleAttrIndex indexes styleAttrs, not themeAttrs, even though it and themeAttrIndex are
     * both 0.
     */
    private static final int styleAttrIndex = 0;
    private static final int themeAttrIndex = 0;
    private static final int themeOverlayAttrIndex = 1;

    private static final int[] styleAttrs = new int[]{R.attr.materialThemeOverlay};

    private static int getThemeOverlayId(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        final int themeResId = a.getResourceId(themeAttrIndex, 0);
        final int themeOverlayResId = a.getResourceId(themeOverlayAttrIndex, 0);
        // Both values are copied out first because the TypedArray must not be read after recycle.
        a.recycle();

        // Use themeResId if it's set, otherwise fallback to themeOverlayResId
        return themeResId != 0 ? themeResId : themeOverlayResId;
    }

    private static int getStyleId(final Context context,
                                  final AttributeSet attrs,
                                  final int defStyleAttr,
                                  final int defStyleRes) {
        final TypedArray a =
                context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        // This is 0 when none of attrs, defStyleAttr or defStyleRes supplies the attribute.
        final int styleId = a.getResourceId(styleAttrIndex, 0);
        a.recycle();
        return styleId;
    }

    /**
     * Wraps the given context with the style resolved from the passed values.
     * <p>
     * If no style is set, or the context already wraps that style, the same
     * input context is returned.
     */
    public static Context wrapWithStyle(final Context context,
                                        final AttributeSet attrs,
                                        final int defStyleAttr,
                                        final int defStyleRes) {

        final int styleId = getStyleId(context, attrs, defStyleAttr, defStyleRes);
        // Avoids stacking a second ContextThemeWrapper when the context's getThemeResId() already
        // equals styleId.
        final boolean isSame =
                context instanceof ContextThemeWrapper &&
                        ((ContextThemeWrapper) context).getThemeResId() == styleId;

        if (styleId != 0 && !isSame) {
            Context ctx = new ContextThemeWrapper(context, styleId);

            // The overlay is read from the original context and applied with force true, so its
            // values override those from styleId.
            final int themeOverlayId = getThemeOverlayId(context, attrs);
            if (themeOverlayId != 0) {
                ctx.getTheme().applyStyle(themeOverlayId, true);
            }
            return ctx;
        }

        return context;
    }
}
