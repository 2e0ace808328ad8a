/*
 * Holds the mod's settings as public fields that Gson reads from and writes to the JSON file by
 * field name, so each name is also the key in the file. Gson builds the object through its
 * no-argument constructor, so a key missing from the file keeps the default assigned here: a file
 * holding only generation_mode and custom_mode_id_1 still loads equatorial_distance as 50000.
 * RenreNex.onInitialize replaces the shared CONFIG with a loaded or default instance, and the
 * settings screen edits that instance and saves it.
 */
package renrenex;

/** The settings held in config/renrenex.json, under the names the file uses. */
public class RenreNexConfig {
    public int generation_mode = 0;
    /**
     * The settings screen shows this value as Double.toString prints it, so the default appears as
     * 50000.0.
     */
    public double equatorial_distance = 50000;
    public double equator_offset = 0;
    public double wave_magnification = 1;
    public boolean looping_world = false;
    public boolean multidimensional_bands = false;

    public double global_temperature_modifier_percentage = 0;
    public double global_temperature_mitigation_percentage = 0;
    public double temperature_zone_1 = 8.0;
    public double temperature_zone_2 = 8.0;
    public double temperature_zone_3 = 8.0;
    public double temperature_zone_4 = 8.0;
    public double temperature_zone_5 = 8.0;
    public double temperature_zone_6 = 8.0;

    public boolean enable_humidity_bands = false;
    public double humidity_bands_width = 10000;
    public double humidity_zone_1 = 8.0;
    public double humidity_zone_2 = 8.0;
    public double humidity_zone_3 = 8.0;
    public double humidity_zone_4 = 8.0;
    public double humidity_zone_5 = 8.0;
    public double humidity_zone_6 = 8.0;

    public boolean extra_bands = false;
    public double percentage_coverage_zone_1 = 10;
    public double percentage_coverage_zone_2 = 10;
    public double percentage_coverage_zone_3 = 10;
    public double percentage_coverage_zone_4 = 10;
    public double percentage_coverage_zone_5 = 10;
    public double percentage_coverage_zone_6 = 10;

    public boolean randomize_underground = false;
    public double randomize_underground_below_y = 0;
    public int underground_randomization_type = 0;

    /**
     * The settings screen stores the text exactly as typed, with surrounding spaces kept, and an
     * empty string is saved as empty.
     */
    public String custom_mode_id_1 = "";
    public String custom_mode_id_2 = "";
    public String custom_mode_id_3 = "";
    public String custom_mode_id_4 = "";
    public String custom_mode_id_5 = "";
}
