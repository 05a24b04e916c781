/*
 * Loads the Hunter plugin from target/classes into a fresh stub Server per test, runs the hunter
 * command, ticks time and fires damage events, then checks the entities and what players were
 * sent. enable() installs the server in Bukkit first, since the plugin and each Player reach it
 * through Bukkit.getServer().
 */
package me.GarvoRio.Hunter.Core;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.Before;
import org.junit.Test;

public class HunterTest {
	Server server = new Server();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player alex;

	@Before
	public void enable() {
		Bukkit.setServer(server);
		File config = new File("plugins/Hunter/config.yml");
		config.delete();
		server.loadPlugin(new File("target/classes"));
		assertTrue(config.exists());
		// Player.sendMessage prints to standard output, so redirecting it lets chat() read what
		// players were sent.
		System.setOut(new PrintStream(out));
		alex = new Player("Alex", new Location(0, 64, 0), "hunter.wolf");
	}

	// What the players read since the last call, colour codes left out.
	String chat() {
		String chat = out.toString().replaceAll("[\u00a7?].", "");
		out.reset();
		return chat;
	}

	@Test
	public void huntReportsNearestUntilCamouflage() {
		// Distances from Alex are Bob 5, Carl 2 and Dan 1, yet only Bob is expected, as Carl holds
		// hunter.camouflage and Dan joins after Carl.
		new Player("Bob", new Location(3, 64, 4));
		new Player("Carl", new Location(0, 64, 2), "hunter.camouflage");
		new Player("Dan", new Location(1, 64, 0));
		alex.performCommand("hunter");
		server.tick(130);
		assertEquals("[Alex] Hunter is now sniffing for the nearest player!\n[Alex] Hunter I found Bob!\n[Alex] Coordinates: 3.0, 64.0, 4.0\n", chat());
	}

	@Test
	public void petDoneThenCooldown() {
		alex.performCommand("hunter");
		alex.performCommand("hunter");
		server.tick(300);
		alex.performCommand("hunter");
		assertEquals("[Alex] You currently have a pet!\n[Alex] Your pet is done sniffing!\n[Alex] You must wait 10 more seconds!\n", chat());
		server.tick(239);
		assertEquals("", chat());
		// The ready message comes exactly 240 ticks after the wait message.
		server.tick(1);
		assertEquals("[Alex] You may now use the sniffer!\n", chat());
		alex.performCommand("hunter");
		assertEquals(2, server.getEntities().size());
	}

	@Test
	public void hittingThePetHurtsTheAttacker() {
		Player bob = new Player("Bob", new Location(3, 64, 4));
		alex.performCommand("hunter");
		// Index 2 is the wolf, after Alex and Bob.
		EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(bob, server.getEntities().get(2), 3.25);
		EntityDamageByEntityEvent kill = new EntityDamageByEntityEvent(bob, hit.getEntity(), 17);
		server.callEvent(hit);
		server.callEvent(kill);
		assertTrue(hit.isCancelled() && kill.isCancelled());
		// Hits of 3.25 and 17 add up to more than Bob's 20, yet his health must end at exactly 0,
		// and the message shows 3.25 as 3.3.
		assertEquals(0, bob.getHealth(), 0);
		assertEquals("[Bob] That's a hunters pet! You hit yourself for: 3.3\n[Bob] Do not kill a hunters pet!\n", chat());
	}

	@Test
	public void withoutPermissionNoWolf() {
		new Player("Bob", new Location(3, 64, 4)).performCommand("hunter");
		assertEquals("[Bob] You cannot use the sniffer!\n", chat());
		// Only Alex and Bob remain, so no wolf was spawned.
		assertEquals(2, server.getEntities().size());
	}
}
