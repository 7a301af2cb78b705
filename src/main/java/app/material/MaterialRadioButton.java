package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.d_2;

import com.google.android.material.internal.ThemeEnforcement;

import color.ThemeColors;
import res.ResourceColors;
import styling.Attrs;
import styling.Styleables;
import styling.Styles;
import ui.theme.ThemeWrapper;

public class MaterialRadioButton extends AppCompatRadioButton {

    private static final int defStyleRes = Styles.radioButton;
    /**
     * The rows pair with colors[0..3] by index. ColorStateList picks the first matching row, so
     * enabled and checked maps to colors[0].
     */
    private static final int[][] stateCombinations = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList materialTintList;
    private boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, Attrs.radioButtonStyle);
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int i) {
        // The context is wrapped before super, so getContext() below returns the wrapped one and
        // attributes resolve against it.
        super(ThemeWrapper.wrapWithStyle(context, attributeSet, i, defStyleRes), attributeSet, i);
        Context baseContext = getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(baseContext, attributeSet, Styleables.radioButton, i, defStyleRes);
        if (typedArray.hasValue(Styleables.radioButtonTint)) {
            d_2.c(this, ResourceColors.getColorStateList(baseContext, typedArray, Styleables.radioButtonTint));
        }
        // Only stored here. The tint is applied in onAttachedToWindow or by the setter.
        this.useMaterialThemeColors = typedArray.getBoolean(Styleables.radioButtonUseMaterialThemeColors, false);
        typedArray.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        int[] colors;
        // Built once and cached, so theme colors are read on first use only.
        if (this.materialTintList == null) {
            int accent = ThemeColors.resolveColor(this, Attrs.accentColor);
            int content = ThemeColors.resolveColor(this, Attrs.contentColor);
            int base = ThemeColors.resolveColor(this, Attrs.baseColor);
            int[][] states = stateCombinations;
            colors = new int[states.length];
            // The last argument is 1.0 for enabled and checked, 0.54 for enabled and unchecked,
            // and 0.38 for both disabled rows.
            colors[0] = ThemeColors.layerColors(base, accent, 1.0f);
            colors[1] = ThemeColors.layerColors(base, content, 0.54f);
            colors[2] = ThemeColors.layerColors(base, content, 0.38f);
            colors[3] = ThemeColors.layerColors(base, content, 0.38f);
            this.materialTintList = new ColorStateList(states, colors);
        }
        return this.materialTintList;
    }

    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies only when d_2.b returns null for this view.
        if (this.useMaterialThemeColors && d_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false hands null to d_2.c. The cached list is kept and reused if enabled again.
        d_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
