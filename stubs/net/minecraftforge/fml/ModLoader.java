// Stand-in for Forge 47: loads the mods on the classpath as Forge's mod loader does.
package net.minecraftforge.fml;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import com.google.gson.*;

import net.minecraft.network.chat.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("\\s*modId\\s*=\\s*\"([^\"]+)\"\\s*");
	private static boolean loaded;

	/** Loads the mods of each META-INF/mods.toml on the classpath, once. */
	public static synchronized void loadMods() throws IOException, ReflectiveOperationException, URISyntaxException {
		if (loaded)
			return;
		loaded = true;
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path manifest = Path.of(url.toURI());
			Set<String> modIds = new LinkedHashSet<>();
			String table = "";
			for (String line : Files.readAllLines(manifest)) {
				if (line.trim().startsWith("["))
					table = line.trim();
				Matcher matcher = MOD_ID.matcher(line);
				if (table.equals("[[mods]]") && matcher.matches())
					modIds.add(matcher.group(1));
			}
			Path root = manifest.getParent().getParent();
			// One bus serves every mod of this manifest, where Forge gives each mod its own bus.
			IEventBus modBus = new IEventBus();
			Map<String, Class<?>> modClasses = new HashMap<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(file -> file.toString().endsWith(".class"))::iterator) {
					Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""), false, loader);
					Mod mod = type.getAnnotation(Mod.class);
					if (mod != null && !modIds.contains(mod.value()))
						throw new IllegalStateException(type.getName() + " is the @Mod class of " + mod.value() + ", which " + url + " lacks");
					if (mod != null)
						modClasses.put(mod.value(), type);
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					// Registers regardless of side, as this stub's annotation has no Dist value.
					if (subscriber != null)
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				}
			}
			for (String modId : modIds) {
				if (!modClasses.containsKey(modId))
					throw new IllegalStateException("The mod " + modId + " of " + url + " has no @Mod class");
				FMLJavaModLoadingContext.construct(modClasses.get(modId), modBus);
				try (InputStream lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
					if (lang != null)
						JsonParser.parseReader(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().asMap()
								.forEach((key, text) -> Component.TRANSLATIONS.put(key, text.getAsString()));
				}
			}
			// Posts only these two events, none of Forge's setup events.
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new RegisterEvent());
		}
	}
}
