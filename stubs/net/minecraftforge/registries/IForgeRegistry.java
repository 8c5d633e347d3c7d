// Stand-in for Forge 47: a minecraft: id is made on first lookup.
package net.minecraftforge.registries;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;

import com.google.gson.*;

import net.minecraft.resources.*;
import net.minecraftforge.registries.tags.*;

public class IForgeRegistry<V> {
	private static final Map<ResourceLocation, IForgeRegistry<?>> REGISTRIES = new HashMap<>();
	private final ResourceLocation key;
	final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	Function<ResourceLocation, V> vanilla;

	private IForgeRegistry(ResourceLocation key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> forKey(ResourceLocation key) {
		return (IForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, IForgeRegistry::new);
	}

	public V getValue(ResourceLocation id) {
		if (vanilla != null && id.m_135827_().equals("minecraft") && !entries.containsKey(id))
			entries.put(id, vanilla.apply(id));
		return entries.get(id);
	}

	public ResourceLocation getKey(V value) {
		for (Map.Entry<ResourceLocation, V> entry : entries.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public Collection<V> getValues() {
		return entries.values();
	}

	/** A tag holds the "values" of data/NAMESPACE/tags/REGISTRYs/PATH.json on the classpath. */
	public ITagManager<V> tags() {
		// Reads one classpath file on each call, without Forge's merging of same-named files from
		// several sources or nesting of tags.
		return tag -> {
			List<V> values = new ArrayList<>();
			String file = "data/" + tag.location().m_135827_() + "/tags/" + key.m_135815_() + "s/" + tag.location().m_135815_() + ".json";
			try (InputStream in = IForgeRegistry.class.getClassLoader().getResourceAsStream(file)) {
				if (in != null)
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
						values.add(getValue(new ResourceLocation(value.getAsString())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return values::stream;
		};
	}
}
