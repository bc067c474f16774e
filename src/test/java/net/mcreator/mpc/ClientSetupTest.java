/*
 * Captures standard output during boot and checks the "Entity renderers:" section of the log.
 * Every entity type in the mpc namespace must appear there, along with a few exact renderer
 * descriptions. The particle provider line must list the mod's four particle types in a fixed
 * order.
 */
package net.mcreator.mpc;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Main;
import net.minecraftforge.registries.ForgeRegistries;

public class ClientSetupTest {
	@Test
	public void bootBuildsEveryRendererAndParticleProvider(@TempDir Path dir) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is redirected only for the boot and restored in finally, so a failing boot still
		// leaves System.out as it was.
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Main.boot(dir);
		} finally {
			System.setOut(out);
		}
		String boot = printed.toString(StandardCharsets.UTF_8);
		// The renderer section runs up to the "Particle providers: " heading; if either heading is
		// missing, indexOf gives -1 and substring throws.
		String renderers = boot.substring(boot.indexOf("Entity renderers: "), boot.indexOf("Particle providers: "));
		for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys())
			assertTrue(!id.m_135827_().equals("mpc") || renderers.contains(id + " "), id + " has no renderer: " + renderers);
		assertTrue(renderers.contains("mpc:shadow_demon ShadowDemonRenderer(Modelshadow_demon, [eyes mpc:textures/entities/shadow_demon_texture.png])"), renderers);
		assertTrue(renderers.contains("mpc:soap_bubble_entity SoapBubbleEntityRenderer(Modelsoap_bubble)"), renderers);
		assertTrue(renderers.contains("mpc:fire_shot_handler FireShotHandlerRenderer"), renderers);
		assertTrue(boot.contains("Particle providers: mpc:soap_bubble [mpc:soap_bubble], mpc:red_black_lightning_particle [mpc:red_black_lightning_particle], mpc:electric_spark_particle [mpc:electric_spark_particle], mpc:radiation [mpc:radiation]"), boot);
	}
}
