package renrenex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;

import com.google.gson.Gson;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.impl.StandInLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The settings, loaded by the main entrypoint and edited on the screen Mod Menu opens. */
class SettingsTest {
    private final class_310 client = new class_310(427, 240);
    /**
     * An anonymous screen, so that Done and closing can be checked by identity against it.
     */
    private final class_437 parent = new class_437(class_2561.method_43470("Mods")) {};

    @BeforeEach
    void startWithoutAFile() throws Exception {
        // Deleting the file sends start() down the missing-file branch. That branch writes the
        // defaults and replaces the static CONFIG, which would otherwise carry one test's edits
        // into the next.
        Files.deleteIfExists(RenreNex.CONFIG_PATH);
        start();
    }

    private static void start() throws Exception {
        for (ModInitializer initializer : StandInLoader.getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
    }

    private List<class_339> open() throws Exception {
        // Only the first modmenu entrypoint listed in fabric.mod.json is used.
        ModMenuApi api = StandInLoader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
        // Showing the screen runs its init, so its widgets exist once this returns.
        client.method_1507(api.getModConfigScreenFactory().create(parent));
        // This is the screen's own child list, not a copy, so it changes whenever the screen
        // rebuilds its widgets.
        return client.field_1755.method_25396();
    }

    private List<class_339> press(String message) {
        ((class_4185) widget(message, 0)).method_25306();
        return client.field_1755.method_25396();
    }

    /** The widget `offset` places after the first one whose message is `message`. */
    private class_339 widget(String message, int offset) {
        List<class_339> widgets = client.field_1755.method_25396();
        for (int i = 0; i < widgets.size(); i++) {
            // The first widget whose full message text matches wins.
            if (widgets.get(i).method_25369().getString().equals(message)) {
                // An offset that runs past the end throws IndexOutOfBoundsException rather than
                // the AssertionError below.
                return widgets.get(i + offset);
            }
        }
        // An AssertionError here lets the tab test use assertThrows to check that a row is absent.
        throw new AssertionError("no widget " + message);
    }

    private static RenreNexConfig saved() throws Exception {
        // A fresh Gson read of the file shows what was actually written, independent of
        // RenreNex.CONFIG.
        return new Gson().fromJson(Files.readString(RenreNex.CONFIG_PATH), RenreNexConfig.class);
    }

    @Test
    void loadsTheFileAndWritesTheDefaultsWhenItIsMissing() throws Exception {
        // The setup already ran with no file, so the file now exists and holds the defaults.
        assertEquals(50000, saved().equatorial_distance);
        Files.writeString(RenreNex.CONFIG_PATH, "{\"generation_mode\": 4, \"custom_mode_id_1\": \"a:b\"}");
        start();
        assertEquals(4, RenreNex.CONFIG.generation_mode);
        assertEquals("a:b", RenreNex.CONFIG.custom_mode_id_1);
        assertEquals(50000, RenreNex.CONFIG.equatorial_distance);
    }

    @Test
    void opensOnTheGeneralTab() throws Exception {
        List<class_339> widgets = open();
        // The count is 6 tab buttons, plus 6 General rows of label, value and hint, plus Done: 6 +
        // 18 + 1 = 25.
        assertEquals(6 + 6 * 3 + 1, widgets.size());
        assertEquals("General", widgets.get(0).method_25369().getString());
        assertEquals("Custom Modes", widgets.get(5).method_25369().getString());
        assertEquals("50000.0", ((class_342) widget("Equatorial Distance", 1)).method_1882());
        class_5250 hint = (class_5250) widget("Equatorial Distance", 2).method_25369();
        assertEquals("All modes", hint.getString());
        assertEquals(class_124.field_1080, hint.formatting);
        assertEquals("false", widget("Looping World", 1).method_25369().getString());
        assertEquals("Done", widgets.get(widgets.size() - 1).method_25369().getString());
    }

    @Test
    void eachTabShowsItsOwnRows() throws Exception {
        open();
        // Each entry gives a tab's button label, its row count and a label found only on that tab.
        // For Bands this means 6 + 7 × 3 + 1 = 28 widgets.
        String[][] tabs = {{"Temperature", "8", "Temperature Zone 6"}, {"Humidity", "8", "Humidity Zone 6"}, {"Bands", "7", "Coverage Zone 6 %"},
                {"Underground", "3", "Randomization Type (0/1/2)"}, {"Custom Modes", "5", "Custom Mode ID 5 (105)"}, {"General", "6", "Multidimensional Bands"}};
        for (String[] tab : tabs) {
            List<class_339> widgets = press(tab[0]);
            assertEquals(6 + Integer.parseInt(tab[1]) * 3 + 1, widgets.size(), tab[0]);
            assertNotNull(widget(tab[2], 0));
        }
        // The last press showed General, so the Temperature rows have been removed.
        assertThrows(AssertionError.class, () -> widget("Temperature Zone 1", 0));
    }

    @Test
    void typedNumbersAreSavedAndTextThatDoesNotParseChangesNothing() throws Exception {
        open();
        class_342 distance = (class_342) widget("Equatorial Distance", 1);
        // Double parsing accepts exponent notation, so "1e4" is saved at once as 10000 without
        // pressing Done.
        distance.method_1852("1e4");
        assertEquals(10000, saved().equatorial_distance);
        distance.method_1852("");
        distance.method_1852("-");
        assertEquals(10000, RenreNex.CONFIG.equatorial_distance);

        class_342 mode = (class_342) widget("Generation Mode", 1);
        mode.method_1852("6");
        // An integer field rejects "1.0", so the 6 typed before stays.
        mode.method_1852("1.0");
        assertEquals(6, saved().generation_mode);
    }

    @Test
    void aToggleFlipsItsLabelAndTheSavedValue() throws Exception {
        open();
        class_4185 toggle = (class_4185) widget("Multidimensional Bands", 1);
        toggle.method_25306();
        assertEquals("true", toggle.method_25369().getString());
        assertTrue(saved().multidimensional_bands);
        toggle.method_25306();
        assertEquals("false", toggle.method_25369().getString());
        assertFalse(saved().multidimensional_bands);
    }

    @Test
    void aCustomModeIdIsSavedVerbatim() throws Exception {
        open();
        press("Custom Modes");
        class_342 id = (class_342) widget("Custom Mode ID 3 (103)", 1);
        id.method_1852(" addon:mode ");
        assertEquals(" addon:mode ", saved().custom_mode_id_3);
        id.method_1852("");
        assertEquals("", saved().custom_mode_id_3);
    }

    @Test
    void doneAndClosingShowTheParentAgain() throws Exception {
        open();
        press("Done");
        assertSame(parent, client.field_1755);
        open();
        // Closing the screen must also return the parent, just as Done does.
        client.field_1755.method_25419();
        assertSame(parent, client.field_1755);
    }
}
