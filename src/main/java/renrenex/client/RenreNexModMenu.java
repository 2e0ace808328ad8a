/*
 * Hands Mod Menu the settings screen; each factory call builds a new RenreNexConfigScreen over the
 * screen given as its parent.
 */
package renrenex.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import renrenex.client.gui.RenreNexConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RenreNexModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return RenreNexConfigScreen::new;
    }
}
