package renrenex;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.fabricmc.api.ModInitializer;

public class RenreNex implements ModInitializer {
    /** Relative to the game directory, which is the working directory of the game. */
    public static final Path CONFIG_PATH = Path.of("config", "renrenex.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static RenreNexConfig CONFIG = new RenreNexConfig();

    @Override
    public void onInitialize() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
                CONFIG = GSON.fromJson(reader, RenreNexConfig.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            // A missing file is written with the defaults, so that it can be edited by hand.
            CONFIG = new RenreNexConfig();
            saveConfig();
        }
    }

    public static void saveConfig() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            Files.writeString(CONFIG_PATH, GSON.toJson(CONFIG));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
