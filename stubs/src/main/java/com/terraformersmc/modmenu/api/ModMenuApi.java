/* Stand-in for Mod Menu's "modmenu" entrypoint: it hands Mod Menu the mod's settings screen. */
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
