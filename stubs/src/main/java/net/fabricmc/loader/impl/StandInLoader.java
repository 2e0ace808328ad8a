/*
 * Stand-in for Fabric Loader. As the java agent (-javaagent) it boots the real Mixin engine, registers the
 * mixin configs that fabric.mod.json lists and passes each Minecraft class through Mixin's transformer; it
 * creates the entrypoints that fabric.mod.json names; and its main is the start: it loads the mod and opens
 * its settings screen through Mod Menu, printing the widgets, since no renderer runs here.
 */
package net.fabricmc.loader.impl;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_342;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader implements ClassFileTransformer {
    private final IMixinTransformer transformer;

    private StandInLoader(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    private static JsonObject modJson() {
        return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
    }

    public static <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
        return entrypoints;
    }

    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (JsonElement config : modJson().getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        instrumentation.addTransformer(new StandInLoader(transformer));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (!name.startsWith("net/minecraft/")) {
            return null;
        }
        try {
            return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
        } catch (Throwable t) {
            // The JVM drops what a transformer throws, so a mixin that cannot be applied is reported here.
            t.printStackTrace();
            return null;
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        for (ModInitializer initializer : getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
        class_310 client = new class_310(427, 240);
        for (ModMenuApi api : getEntrypoints("modmenu", ModMenuApi.class)) {
            client.method_1507(api.getModConfigScreenFactory().create(null));
            for (class_339 widget : client.field_1755.method_25396()) {
                String text = widget instanceof class_342 field ? " [" + field.method_1882() + "]" : "";
                System.out.println(widget.getClass().getSimpleName() + ": " + widget.method_25369().getString() + text);
            }
        }
    }
}
