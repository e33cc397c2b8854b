// Stand-in for the game, not the game.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads the particle JSON and builds the sprites at once, throwing if the file is absent, whereas
 * the game fills sprite sets later, while it reloads resources.
 */
public class RegisterParticleProvidersEvent {
	/** The provider of each particle type, as the client's particle engine keeps them. */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	/** Makes the type's sprites from assets/NAMESPACE/particles/NAME.json ("textures", in order) and keeps its provider. */
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String path = "/assets/" + id.namespace() + "/particles/" + id.path() + ".json";
		var definition = getClass().getResourceAsStream(path);
		if (definition == null)
			throw new IllegalStateException("Missing particle definition " + path);
		String json = new Scanner(definition).useDelimiter("\\A").next();
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		Matcher texture = Pattern.compile("\"([^\"]+)\"").matcher(json.substring(json.indexOf('[')));
		while (texture.find())
			sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.group(1))));
		PROVIDERS.put(type, registration.apply(new SpriteSet(sprites)));
	}
}
