/*
 * Builds a client-side, tabbed settings screen that edits the fields of RenreNex.CONFIG and writes
 * them to disk as soon as each widget changes. Init creates one row of tab buttons, the widgets
 * for the selected tab and a Done button. Picking a tab stores its index in currentTab and
 * rebuilds the screen, so only one tab's rows exist at a time. Each row is built by addEditBox or
 * addBooleanButton, whose callbacks parse the input, assign the config field and call
 * RenreNex.saveConfig. Closing returns to the screen that opened this one.
 */
package renrenex.client.gui;

import java.util.function.Consumer;

import renrenex.RenreNex;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7842;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class RenreNexConfigScreen extends class_437 {
    /**
     * Screen shown again when this one closes; it is set once in the constructor.
     */
    private final class_437 lastScreen;
    /**
     * Index into TAB_NAMES chosen by the tab buttons. It lives on the instance, so it survives the
     * rebuild that follows a tab click and picks which rows the rebuilt screen shows.
     */
    private int currentTab = 0;

    /**
     * Tab order here must match the case numbers in addWidgetsForCurrentTab: the button at index i
     * sets currentTab to i.
     */
    private static final String[] TAB_NAMES = {"General", "Temperature", "Humidity", "Bands", "Underground", "Custom Modes"};

    /**
     * Pixel layout for every row: labels start at x 10 and inputs at x 200, and row n sits at y 35
     * + 22n. Eight rows (0 to 7) therefore end at y 189 + 20 = 209.
     */
    private static final int LABEL_X       = 10;
    private static final int FIELD_X       = 200;
    private static final int START_Y       = 35;
    private static final int ROW_HEIGHT    = 22;
    private static final int FIELD_WIDTH   = 150;
    private static final int FIELD_HEIGHT  = 20;

    /**
     * Keeps the caller's screen so method_25419 can return to it; the title text is fixed.
     */
    public RenreNexConfigScreen(class_437 lastScreen) {
        super(class_2561.method_43470("Natural Temperature Config"));
        this.lastScreen = lastScreen;
    }

    @Override
    protected void method_25426() {
        // Tabs are added before the tab content and the Done button, so all three groups are
        // rebuilt together whenever the screen is re-initialised.
        super.method_25426();
        addTabs();
        addWidgetsForCurrentTab();
        // The Done button is 150 wide, centred (x = width / 2 - 75) and 28 pixels above the bottom
        // edge. It closes through method_25419 and does not save, because every row has already
        // saved on change.
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> method_25419())
                .method_46434(field_22789 / 2 - 75, field_22790 - 28, 150, 20)
                .method_46431());
    }

    /**
     * Splits the screen width, less a 5-pixel margin on each side, evenly among all tab names.
     */
    private void addTabs() {
        // Integer division, so leftover pixels go unused: at width 430 each tab gets (430 - 10) /
        // 6 = 70.
        int tabWidth = (field_22789 - 10) / TAB_NAMES.length;
        for (int i = 0; i < TAB_NAMES.length; i++) {
            final int tabIndex = i;
            // With tabWidth 70, tab i starts at x 5, 75, 145 and so on, and is drawn 68 wide to
            // leave a 2-pixel gap.
            int x = 5 + i * tabWidth;
            // tabIndex is a per-iteration final copy of i, so each lambda captures its own index
            // rather than the loop variable.
            method_37063(class_4185.method_46430(class_2561.method_43470(TAB_NAMES[i]), btn -> {
                        currentTab = tabIndex;
                        // Rebuilds the screen so that init runs again and shows the rows of the
                        // newly chosen tab. Rebuilt rows read their starting values from
                        // RenreNex.CONFIG, so edits made on the old tab persist.
                        method_41843();
                    })
                    .method_46434(x, 5, tabWidth - 2, 20)
                    .method_46431());
        }
    }

    /**
     * Adds nothing when currentTab is outside 0 to 5; the tab buttons only ever set values in that
     * range.
     */
    private void addWidgetsForCurrentTab() {
        switch (currentTab) {
            case 0 -> addGeneralTab();
            case 1 -> addTemperatureTab();
            case 2 -> addHumidityTab();
            case 3 -> addBandsTab();
            case 4 -> addUndergroundTab();
            case 5 -> addCustomModesTab();
        }
    }

    /**
     * Row numbers passed below set each widget's vertical slot and must stay unique within a tab,
     * or the rows overlap.
     */
    private void addGeneralTab() {
        // Integer field: typed text that is not a whole number, such as "2.5", fails parseInt and
        // the config keeps its previous value.
        addEditBox("Generation Mode", String.valueOf(RenreNex.CONFIG.generation_mode), 0,
                "0: Default, 1: Simplified, 2: Linear, 3: Custom Circular, 4: Circular, 5: Custom Banded, 6: Banded. You can see examples on the official internet page", "",
                v -> parseIntSafe(v, val -> { RenreNex.CONFIG.generation_mode = val; RenreNex.saveConfig(); }));

        // The listener fires on every keystroke, so typing "1.5" saves 1.0 after "1", 1.0 again
        // after "1." (parseDouble accepts a trailing dot) and 1.5 at the end. Text like "-" or ""
        // is ignored.
        addEditBox("Equatorial Distance", String.valueOf(RenreNex.CONFIG.equatorial_distance), 1,
                "Distance in blocks between spawn and equator. Earth-like: 10000000, Default: 50000, Small: 10000, Frostpunk: 0", "All modes",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.equatorial_distance = val; RenreNex.saveConfig(); }));

        addEditBox("Equator Offset", String.valueOf(RenreNex.CONFIG.equator_offset), 2,
                "Moves the equator north (positive) or south (negative). Set equal to equatorial_distance to place the equator at 0,0", "Modes 0,1,2,5,6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.equator_offset = val; RenreNex.saveConfig(); }));

        addEditBox("Wave Magnification", String.valueOf(RenreNex.CONFIG.wave_magnification), 3,
                "Multiplier for the wave scale of the transition between climatic bands. Higher values = larger, more spread out waves", "All modes",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.wave_magnification = val; RenreNex.saveConfig(); }));

        // Boolean settings use a toggle button instead of a text field, so invalid input cannot
        // occur.
        addBooleanButton("Looping World", RenreNex.CONFIG.looping_world, 4,
                "If true, the biome distribution pattern loops after the polar regions until the world border", "Modes 0,1,5,6",
                val -> { RenreNex.CONFIG.looping_world = val; RenreNex.saveConfig(); });

        addBooleanButton("Multidimensional Bands", RenreNex.CONFIG.multidimensional_bands, 5,
                "If true, banded world generation is applied to other dimensions as well", "All modes",
                val -> { RenreNex.CONFIG.multidimensional_bands = val; RenreNex.saveConfig(); });
    }

    /**
     * Every row here follows the same pattern: parse as double, assign one config field, save. The
     * entered value is not clamped to the range shown in the tooltip.
     */
    private void addTemperatureTab() {
        addEditBox("Global Temp Modifier %", String.valueOf(RenreNex.CONFIG.global_temperature_modifier_percentage), 0,
                "Heats or cools the entire planet. Range: -100 to 100. Positive = warmer, negative = colder", "Modes 0,1,2,5,6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.global_temperature_modifier_percentage = val; RenreNex.saveConfig(); }));

        addEditBox("Global Temp Mitigation %", String.valueOf(RenreNex.CONFIG.global_temperature_mitigation_percentage), 1,
                "Reduces extreme climates. Range: 0 to 100. Higher values make the world more uniformly temperate", "Modes 0,1,2,5,6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.global_temperature_mitigation_percentage = val; RenreNex.saveConfig(); }));

        // Zone rows use rows 2 through 7, which is the tallest tab layout on this screen.
        addEditBox("Temperature Zone 1", String.valueOf(RenreNex.CONFIG.temperature_zone_1), 2,
                "Temperature for zone 1 (equator in banded/center in circular mode). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.temperature_zone_1 = val; RenreNex.saveConfig(); }));

        addEditBox("Temperature Zone 2", String.valueOf(RenreNex.CONFIG.temperature_zone_2), 3,
                "Temperature for zone 2 (desert in banded, ring 2 in circular). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.temperature_zone_2 = val; RenreNex.saveConfig(); }));

        addEditBox("Temperature Zone 3", String.valueOf(RenreNex.CONFIG.temperature_zone_3), 4,
                "Temperature for zone 3 (savanna in banded, ring 3 in circular). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.temperature_zone_3 = val; RenreNex.saveConfig(); }));

        addEditBox("Temperature Zone 4", String.valueOf(RenreNex.CONFIG.temperature_zone_4), 5,
                "Temperature for zone 4 (temperate in banded, outer ring in circular). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.temperature_zone_4 = val; RenreNex.saveConfig(); }));

        addEditBox("Temperature Zone 5", String.valueOf(RenreNex.CONFIG.temperature_zone_5), 6,
                "Temperature for zone 5 (cold in banded mode). Range: -1.0 to 1.0. 8.0 = randomized", "Mode 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.temperature_zone_5 = val; RenreNex.saveConfig(); }));

        addEditBox("Temperature Zone 6", String.valueOf(RenreNex.CONFIG.temperature_zone_6), 7,
                "Temperature for zone 6 (pole in banded mode). Range: -1.0 to 1.0. 8.0 = randomized", "Mode 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.temperature_zone_6 = val; RenreNex.saveConfig(); }));
    }

    /**
     * Same row layout as the temperature tab, with a toggle in row 0 in place of the two global
     * percentages.
     */
    private void addHumidityTab() {
        // Toggling saves at once and is independent of the humidity zone values below, which keep
        // whatever was last saved.
        addBooleanButton("Enable Humidity Bands", RenreNex.CONFIG.enable_humidity_bands, 0,
                "Enables humidity distribution in bands perpendicular to temperature bands. In mode 3 this will overwrite the custom humidity settings", "Modes 1, 2, 3, 4",
                val -> { RenreNex.CONFIG.enable_humidity_bands = val; RenreNex.saveConfig(); });

        addEditBox("Humidity Bands Width", String.valueOf(RenreNex.CONFIG.humidity_bands_width), 1,
                "Quarter of the distance between two zones of maximum humidity. Larger = wider humid bands", "Modes 1, 2",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_bands_width = val; RenreNex.saveConfig(); }));

        addEditBox("Humidity Zone 1", String.valueOf(RenreNex.CONFIG.humidity_zone_1), 2,
                "Humidity for zone 1 (equator in banded/center in circular mode). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_zone_1 = val; RenreNex.saveConfig(); }));

        addEditBox("Humidity Zone 2", String.valueOf(RenreNex.CONFIG.humidity_zone_2), 3,
                "Humidity for zone 2 (desert in banded, ring 2 in circular). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_zone_2 = val; RenreNex.saveConfig(); }));

        addEditBox("Humidity Zone 3", String.valueOf(RenreNex.CONFIG.humidity_zone_3), 4,
                "Humidity for zone 3 (savanna in banded, ring 3 in circular). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_zone_3 = val; RenreNex.saveConfig(); }));

        addEditBox("Humidity Zone 4", String.valueOf(RenreNex.CONFIG.humidity_zone_4), 5,
                "Humidity for zone 4 (temperate in banded, outer ring in circular). Range: -1.0 to 1.0. 8.0 = randomized", "Modes 3, 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_zone_4 = val; RenreNex.saveConfig(); }));

        addEditBox("Humidity Zone 5", String.valueOf(RenreNex.CONFIG.humidity_zone_5), 6,
                "Humidity for zone 5 (cold in banded mode). Range: -1.0 to 1.0. 8.0 = randomized", "Mode 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_zone_5 = val; RenreNex.saveConfig(); }));

        addEditBox("Humidity Zone 6", String.valueOf(RenreNex.CONFIG.humidity_zone_6), 7,
                "Humidity for zone 6 (pole in banded mode). Range: -1.0 to 1.0. 8.0 = randomized", "Mode 5",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.humidity_zone_6 = val; RenreNex.saveConfig(); }));
    }

    /**
     * One toggle followed by six coverage rows; their values are saved exactly as typed, with no
     * normalisation here.
     */
    private void addBandsTab() {
        addBooleanButton("Extra Bands", RenreNex.CONFIG.extra_bands, 0,
                "Adds a wider transition band between desert and jungle in Default mode. Useful if modded biomes are not spawning", "Mode 0",
                val -> { RenreNex.CONFIG.extra_bands = val; RenreNex.saveConfig(); });

        addEditBox("Coverage Zone 1 %", String.valueOf(RenreNex.CONFIG.percentage_coverage_zone_1), 1,
                "Relative size of zone 1 (equator). Does not need to sum to 100 \u2014 values are normalized automatically", "Modes 5, 6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.percentage_coverage_zone_1 = val; RenreNex.saveConfig(); }));

        addEditBox("Coverage Zone 2 %", String.valueOf(RenreNex.CONFIG.percentage_coverage_zone_2), 2,
                "Relative size of zone 2 (desert)", "Modes 5, 6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.percentage_coverage_zone_2 = val; RenreNex.saveConfig(); }));

        addEditBox("Coverage Zone 3 %", String.valueOf(RenreNex.CONFIG.percentage_coverage_zone_3), 3,
                "Relative size of zone 3 (savanna)", "Modes 5, 6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.percentage_coverage_zone_3 = val; RenreNex.saveConfig(); }));

        addEditBox("Coverage Zone 4 %", String.valueOf(RenreNex.CONFIG.percentage_coverage_zone_4), 4,
                "Relative size of zone 4 (temperate)", "Modes 5, 6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.percentage_coverage_zone_4 = val; RenreNex.saveConfig(); }));

        addEditBox("Coverage Zone 5 %", String.valueOf(RenreNex.CONFIG.percentage_coverage_zone_5), 5,
                "Relative size of zone 5 (cold)", "Modes 5, 6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.percentage_coverage_zone_5 = val; RenreNex.saveConfig(); }));

        addEditBox("Coverage Zone 6 %", String.valueOf(RenreNex.CONFIG.percentage_coverage_zone_6), 6,
                "Relative size of zone 6 (pole)", "Modes 5, 6",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.percentage_coverage_zone_6 = val; RenreNex.saveConfig(); }));
    }

    /**
     * The Y threshold is parsed as a double while the randomization type is parsed as an int.
     */
    private void addUndergroundTab() {
        addBooleanButton("Randomize Underground", RenreNex.CONFIG.randomize_underground, 0,
                "Ignores surface biome distribution underground. Useful for mods that add underground biomes like Terralith", "All modes",
                val -> { RenreNex.CONFIG.randomize_underground = val; RenreNex.saveConfig(); });

        addEditBox("Randomize Below Y", String.valueOf(RenreNex.CONFIG.randomize_underground_below_y), 1,
                "Y level below which underground randomization applies", "All modes",
                v -> parseDoubleSafe(v, val -> { RenreNex.CONFIG.randomize_underground_below_y = val; RenreNex.saveConfig(); }));

        // Any integer is accepted and saved, not just the three values named in the label.
        addEditBox("Randomization Type (0/1/2)", String.valueOf(RenreNex.CONFIG.underground_randomization_type), 2,
                "0: fully random, 1: half random (similar to surface), 2: fully random including under jungles of mode 0", "All modes",
                v -> parseIntSafe(v, val -> { RenreNex.CONFIG.underground_randomization_type = val; RenreNex.saveConfig(); }));
    }

    /**
     * Mode IDs are stored as raw strings with no parsing, so every keystroke, including clearing
     * the box to an empty string, is saved directly.
     */
    private void addCustomModesTab() {
        // The text box starts with the stored string as it is.
        addEditBox("Custom Mode ID 1 (101)", RenreNex.CONFIG.custom_mode_id_1, 0,
                "ID of the custom temperature/humidity mode to use when generation_mode = 101. Provided by addon mods", "Mode 101",
                v -> { RenreNex.CONFIG.custom_mode_id_1 = v; RenreNex.saveConfig(); });

        addEditBox("Custom Mode ID 2 (102)", RenreNex.CONFIG.custom_mode_id_2, 1,
                "ID of the custom temperature/humidity mode to use when generation_mode = 102. Provided by addon mods", "Mode 102",
                v -> { RenreNex.CONFIG.custom_mode_id_2 = v; RenreNex.saveConfig(); });

        addEditBox("Custom Mode ID 3 (103)", RenreNex.CONFIG.custom_mode_id_3, 2,
                "ID of the custom temperature/humidity mode to use when generation_mode = 103. Provided by addon mods", "Mode 103",
                v -> { RenreNex.CONFIG.custom_mode_id_3 = v; RenreNex.saveConfig(); });

        addEditBox("Custom Mode ID 4 (104)", RenreNex.CONFIG.custom_mode_id_4, 3,
                "ID of the custom temperature/humidity mode to use when generation_mode = 104. Provided by addon mods", "Mode 104",
                v -> { RenreNex.CONFIG.custom_mode_id_4 = v; RenreNex.saveConfig(); });

        addEditBox("Custom Mode ID 5 (105)", RenreNex.CONFIG.custom_mode_id_5, 4,
                "ID of the custom temperature/humidity mode to use when generation_mode = 105. Provided by addon mods", "Mode 105",
                v -> { RenreNex.CONFIG.custom_mode_id_5 = v; RenreNex.saveConfig(); });
    }

    /**
     * Adds three widgets in one row: a label, a text field and a grey mode hint. Only the label
     * and the field carry the tooltip. onChanged receives the field's full text after each edit.
     */
    private void addEditBox(String label, String currentValue, int row, String tooltip, String modeHint, Consumer<String> onChanged) {
        // Row 3, for example, gives y = 35 + 3 * 22 = 101.
        int y = START_Y + row * ROW_HEIGHT;
        // The label is shifted down 4 pixels so its text lines up with the field beside it. Its
        // width is fixed at 185, which fits in the 190-pixel gap before FIELD_X.
        class_7842 labelWidget = new class_7842(LABEL_X, y + 4, 185, FIELD_HEIGHT, class_2561.method_43470(label), field_22793);
        labelWidget.method_47400(class_7919.method_47407(class_2561.method_43470(tooltip)));
        method_37063(labelWidget);

        class_342 box = new class_342(field_22793, FIELD_X, y, FIELD_WIDTH, FIELD_HEIGHT, class_2561.method_43470(label));
        // The starting text is set before the change listener is attached, so filling in the
        // current value does not trigger a save.
        box.method_1852(currentValue);
        box.method_1863(onChanged);
        box.method_47400(class_7919.method_47407(class_2561.method_43470(tooltip)));
        method_37063(box);

        // The hint fills the space right of the field: width - 200 - 150 - 10, so 70 pixels at
        // width 430. On narrow screens this width can be zero or negative.
        method_37063(new class_7842(FIELD_X + FIELD_WIDTH + 5, y + 4, field_22789 - FIELD_X - FIELD_WIDTH - 10, FIELD_HEIGHT,
                class_2561.method_43470(modeHint).method_27692(class_124.field_1080), field_22793));
    }

    /**
     * Builds the same three-widget row as addEditBox, with a button that shows "true" or "false"
     * in place of the text field.
     */
    private void addBooleanButton(String label, boolean currentValue, int row, String tooltip, String modeHint, Consumer<Boolean> onChanged) {
        int y = START_Y + row * ROW_HEIGHT;
        // A one-element array serves as a mutable holder, because a lambda can only capture
        // effectively final locals. Each button owns its own copy, which starts from the config
        // value.
        final boolean[] state = {currentValue};
        class_7842 labelWidget = new class_7842(LABEL_X, y + 4, 185, FIELD_HEIGHT, class_2561.method_43470(label), field_22793);
        labelWidget.method_47400(class_7919.method_47407(class_2561.method_43470(tooltip)));
        method_37063(labelWidget);

        // The label comes from currentValue because state[0] has not changed yet at this point.
        class_4185 btn = class_4185.method_46430(class_2561.method_43470(currentValue ? "true" : "false"), b -> {
                    state[0] = !state[0];
                    b.method_25355(class_2561.method_43470(state[0] ? "true" : "false"));
                    // Flips the value, relabels the button and only then reports to onChanged, so
                    // the button text and the saved config always agree after a click.
                    onChanged.accept(state[0]);
                })
                .method_46434(FIELD_X, y, FIELD_WIDTH, FIELD_HEIGHT)
                .method_46431();
        btn.method_47400(class_7919.method_47407(class_2561.method_43470(tooltip)));
        method_37063(btn);

        method_37063(new class_7842(FIELD_X + FIELD_WIDTH + 5, y + 4, field_22789 - FIELD_X - FIELD_WIDTH - 10, FIELD_HEIGHT,
                class_2561.method_43470(modeHint).method_27692(class_124.field_1080), field_22793));
    }

    /**
     * Hands the parsed value to consumer only if parsing succeeds. On a NumberFormatException
     * nothing is called, so the config field and its saved file stay as they were.
     */
    private void parseDoubleSafe(String val, Consumer<Double> consumer) {
        try { consumer.accept(Double.parseDouble(val)); } catch (NumberFormatException ignored) {}
    }

    /**
     * Integer counterpart of parseDoubleSafe: text outside int range or with a decimal point is
     * dropped in the same way.
     */
    private void parseIntSafe(String val, Consumer<Integer> consumer) {
        try { consumer.accept(Integer.parseInt(val)); } catch (NumberFormatException ignored) {}
    }

    /**
     * Drawing is left entirely to the base screen, which renders every widget added through
     * method_37063.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Called by the Done button. It switches the client back to lastScreen without saving again,
     * because each change was already saved when it was made.
     */
    @Override
    public void method_25419() {
        field_22787.method_1507(lastScreen);
    }
}
