/*
 * Checks that MaterialRadioButton, with theme colors switched on, gets a button tint list whose
 * color depends on the checked and enabled states, and that switching theme colors off removes the
 * tint list altogether.
 */
package app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.R.attr;
import android.content.res.ColorStateList;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {

    /**
     * Looks up the color for exactly the given state flags; with no flags this is the color for a
     * view with no state set. The 0 is returned only when no entry matches.
     */
    private static int color(ColorStateList list, int... state) {
        return list.getColorForState(state, 0);
    }

    @Test
    public void themeColorsGiveStateTintAndFalseClearsIt() {
        // The Material Components theme supplies the color attributes the tint is built from. The
        // attribute set is null, so only the theme applies.
        MaterialRadioButton button = new MaterialRadioButton(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light), null);
        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int checked = color(tint, attr.state_enabled, attr.state_checked);
        int unchecked = color(tint, attr.state_enabled);
        // Checked but not enabled, which is the disabled look.
        int disabled = color(tint, attr.state_checked);
        assertNotEquals(checked, unchecked);
        assertNotEquals(unchecked, disabled);
        // The stateless lookup gives the same color as checked-but-disabled, so the disabled color
        // doesn't depend on the checked state.
        assertEquals(disabled, color(tint));
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }
}
