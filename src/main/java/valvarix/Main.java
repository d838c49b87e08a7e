/*
 * Lets each player pick one kill sound and one kill particle effect from a chest menu, then plays
 * those choices whenever that player kills another player. Choices are kept only in memory, as
 * player names in the public lists, one list per option. The command handler builds the menu from
 * the icon builders. The click handler matches the clicked icon's display name, checks a
 * permission, and moves the player's name into the chosen list. The two death handlers look up the
 * killer's name in those lists and play what they find. onEnable must run before any effect branch
 * that needs the shared EffectManager.
 */
package valvarix;

import de.slikey.effectlib.EffectLib;
import de.slikey.effectlib.EffectManager;
import de.slikey.effectlib.EffectType;
import de.slikey.effectlib.effect.LoveEffect;
import de.slikey.effectlib.effect.SmokeEffect;
import de.slikey.effectlib.effect.StarEffect;
import de.slikey.effectlib.effect.TextEffect;
import de.slikey.effectlib.util.ParticleEffect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin and its own event listener. The menu, the selection state and the
 * death handlers all share the list fields below, so any change to one option usually touches an
 * icon builder, a click branch and a death branch together.
 */
public class Main extends JavaPlugin implements Listener{
	/**
	 * Set in the constructor, which the server calls when it loads the plugin, so it refers to
	 * this object before onEnable runs.
	 */
	private static Main instance;
	public Main(){
		instance = this;
	}
	public void reg(PluginManager pm){
		pm.registerEvents(this, this);
	}
	/**
	 * Static, and assigned only in onEnable. The LoveEffect, SmokeEffect, TextEffect and
	 * StarEffect built in Effect are all constructed with it, so those branches depend on onEnable
	 * having run first.
	 */
	public static EffectManager em;
	/**
	 * Each list holds the names of players who chose one option, and a name counts as selected
	 * while it is present. After any selection made in onClickGui, a name sits in only the chosen
	 * list of its group: sounds or effects. A player can therefore hold one sound and one effect
	 * at the same time. The lists are plain ArrayLists keyed by getName(), so they start empty
	 * after every enable.
	 */
	public List<String> Granite0 = new ArrayList<>();
	public List<String> Vill0 = new ArrayList<>();
	public List<String> Angry0 = new ArrayList<>();
	public List<String> Flame0 = new ArrayList<>();
	public List<String> Heart0 = new ArrayList<>();
	public List<String> Rainbow0 = new ArrayList<>();
	public List<String> Blood0 = new ArrayList<>();
	public List<String> Smoke0 = new ArrayList<>();
	public List<String> Encantos0 = new ArrayList<>();
	public List<String> Lightning0 = new ArrayList<>();
	public List<String> Lava0 = new ArrayList<>();
	public List<String> Ender0 = new ArrayList<>();
	public List<String> Groan0 = new ArrayList<>();
	public List<String> Burp0 = new ArrayList<>();
	public List<String> Howl0 = new ArrayList<>();
	public List<String> Thunder0 = new ArrayList<>();
	public List<String> Grava0 = new ArrayList<>();
	public List<String> Arcilla0 = new ArrayList<>();
	public List<String> Hielo0 = new ArrayList<>();
	public List<String> Nieve0 = new ArrayList<>();
	public List<String> Fiesta0 = new ArrayList<>();
	public List<String> Humo0 = new ArrayList<>();
	public List<String> Kill0 = new ArrayList<>();

	/**
	 * Prints a fixed banner to the server console at startup, using § colour codes.
	 */
	public void con(ConsoleCommandSender co){
		co.sendMessage("§4§m=================================================================");
		co.sendMessage("§a                          GUI Efects++");
		co.sendMessage("§b                          VERSION 1.0");
		co.sendMessage("§6                          By Dev42");
		co.sendMessage("");
		co.sendMessage("");
		co.sendMessage("");
		co.sendMessage("§4§m=================================================================");
	}
	/**
	 * Listeners are registered before em is created, and both happen before any command or death
	 * event can reach this plugin. Effect branches that build EffectLib objects rely on em being
	 * set here.
	 */
	public void onEnable(){
		reg(Bukkit.getPluginManager());
		con(Bukkit.getConsoleSender());
		em = new EffectManager(EffectLib.instance());
		super.onEnable();
	}
	/**
	 * Builds the arrow icon for the floating-name effect. Like every icon builder below, the
	 * permission only changes the lore's status line: green Desbloqueado or red Bloqueado. The
	 * display name set afterwards is the exact text onClickGui searches for, so renaming an icon
	 * means editing its click branch too.
	 */
	public ItemStack Texto(Player p){
		ItemStack texto =new ItemStack(Material.ARROW);
		ItemMeta tx =texto.getItemMeta();
		// The menu only shows the lock state. The real permission check happens again in
		// onClickGui when the icon is clicked.
		if(p.hasPermission("EffectsKill.kill")){
			tx.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando letras de colores "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			tx.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando letras de colores "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		// This name is the key that onClickGui tests with contains. Clicking this icon puts the
		// player in Kill0.
		tx.setDisplayName("§rKill Effect: kill");
		// getItemMeta hands back a copy, so none of the name or lore edits reach the stack until
		// this setItemMeta call.
		texto.setItemMeta(tx);
		return texto;
	}
	/**
	 * Arrow icon whose click puts the player in Vill0, which shows happy-villager particles on a
	 * kill. Both the lore here and the click branch use the EffectsKill.Villager permission.
	 */
	public ItemStack Villager(Player p){
		ItemStack vill = new ItemStack(Material.ARROW);
		ItemMeta vl = vill.getItemMeta();
		if(p.hasPermission("EffectsKill.Villager")){
			vl.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando aldeano "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			vl.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando aldeano "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		// Matched by the Aldeano_happy branch of onClickGui.
		vl.setDisplayName("§rKill Effect: Aldeano_happy");
		vill.setItemMeta(vl);
		return vill;
	}
	/**
	 * Arrow icon that selects Angry0, which shows angry-villager particles on a kill. It is gated
	 * by EffectsKill.Angry in the lore and in the click branch.
	 */
	public ItemStack Angry(Player p){
		ItemStack vill1 = new ItemStack(Material.ARROW);
		ItemMeta vl1 = vill1.getItemMeta();
		if(p.hasPermission("EffectsKill.Angry")){
			vl1.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando aldeano1 "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			vl1.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando aldeano1 "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		vl1.setDisplayName("§rKill Effect: Angry");
		vill1.setItemMeta(vl1);
		return vill1;
	}
	/**
	 * Arrow icon that selects Encantos0, which shows enchantment particles plus a StarEffect on a
	 * kill.
	 */
	public ItemStack Encantos(Player p){
		ItemStack Encantos = new ItemStack(Material.ARROW);
		ItemMeta en = Encantos.getItemMeta();
		if(p.hasPermission("EffectsKill.Encantos")){
			en.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando encantamientos "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			en.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Obten un efecto al sesinar a alguien simulando encantamientos "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		en.setDisplayName("§rKill Effect: Encantos");
		Encantos.setItemMeta(en);
		return Encantos;
	}
	/**
	 * Arrow icon that selects Heart0. Its permission node is EffectsKill.Cora, while its display
	 * name uses Corazones.
	 */
	public ItemStack Corazones(Player p){
		ItemStack cora = new ItemStack(Material.ARROW);
		ItemMeta cr = cora.getItemMeta();
		if(p.hasPermission("EffectsKill.Cora")){
			cr.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos desvancerse en corazones "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			cr.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos desvancecerce en corazones "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		cr.setDisplayName("§rKill Effect: Corazones");
		cora.setItemMeta(cr);
		return cora;
	}
	/**
	 * Arrow icon gated by EffectsKill.Humo. Its click branch stores the choice in Smoke0, so a
	 * kill shows the Smoke0 branch of Effect.
	 */
	public ItemStack Humo(Player p){
		ItemStack humo = new ItemStack(Material.ARROW);
		ItemMeta hm = humo.getItemMeta();
		if(p.hasPermission("EffectsKill.Humo")){
			hm.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos desvancerse en humo "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			hm.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos desvancecerce en humo "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		hm.setDisplayName("§rKill Effect: Humo");
		humo.setItemMeta(hm);
		return humo;
	}
	/**
	 * Arrow icon that selects Fiesta0, which shows firework sparks ten blocks above the victim.
	 */
	public ItemStack Fiesta(Player p){
		ItemStack fiesta = new ItemStack(Material.ARROW);
		ItemMeta ft = fiesta.getItemMeta();
		if(p.hasPermission("EffectsKill.Fiesta")){
			ft.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos explotar en polvora "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			ft.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos explotar en polvora "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		ft.setDisplayName("§rKill Effect: Fiesta");
		fiesta.setItemMeta(ft);
		return fiesta;
	}
	/**
	 * Sound icons use a jukebox and effect icons use an arrow, so the two groups look different in
	 * the menu. The Groan click branch adds the player to Groan0.
	 */
	public ItemStack Groan(Player p){
		ItemStack groan = new ItemStack(Material.JUKEBOX);
		ItemMeta gr = groan.getItemMeta();
		if(p.hasPermission("EffectsKill.Groan")){
			gr.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Aldeano "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			gr.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Aldeano "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}	
		gr.setDisplayName("§fSoundkill: Groan");
		groan.setItemMeta(gr);
		return groan;
	}
	/**
	 * Here the display name is set before the lore, unlike in the builders above. The order makes
	 * no difference, because both edits land on the same meta copy before setItemMeta.
	 */
	public ItemStack Burp(Player p){
		ItemStack burp = new ItemStack(Material.JUKEBOX);
		ItemMeta br = burp.getItemMeta();
		br.setDisplayName("§fSoundkill: Burp");
		if(p.hasPermission("EffectsKill.Burp")){
			br.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Eructo "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			br.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Eructo "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		burp.setItemMeta(br);
		return burp;
	}
	/**
	 * Jukebox icon whose click adds the player to Howl0, so killSound plays the wolf howl.
	 */
	public ItemStack Howl(Player p){
		ItemStack howl = new ItemStack(Material.JUKEBOX);
		ItemMeta hl = howl.getItemMeta();
		hl.setDisplayName("§fSoundkill: Howl");
		if(p.hasPermission("EffectsKill.Howl")){
			hl.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Lobo "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			hl.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Lobo "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		howl.setItemMeta(hl);
		return howl;
	}
	/**
	 * Jukebox icon whose click adds the player to Thunder0, so killSound plays thunder.
	 */
	public ItemStack Thunder(Player p){
		ItemStack thunder = new ItemStack(Material.JUKEBOX);
		ItemMeta tr = thunder.getItemMeta();
		tr.setDisplayName("§fSoundkill: Thunder");
		if(p.hasPermission("EffectsKill.Thunder")){
			tr.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Rayo "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			tr.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Escucha La Muerte De Tu Enemigo Como Un Rayo "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}	
		thunder.setItemMeta(tr);
		return thunder;
	}
	/**
	 * Arrow icon that selects Flame0, which shows the witch-spell particle pattern described in
	 * Effect.
	 */
	public ItemStack Flame(Player p){
		ItemStack flame = new ItemStack(Material.ARROW);
		ItemMeta fw = flame.getItemMeta();
		fw.setDisplayName("§rKill Effect: Flame");
		if(p.hasPermission("EffectsKill.Flame")){
			fw.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Incendiarse Lentamente "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			fw.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Incendiarse Lentamente "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		flame.setItemMeta(fw);
		return flame;
	}
	/**
	 * Arrow icon that selects Rainbow0, which shows three layered bursts of mob-spell particles.
	 */
	public ItemStack Rainbow(Player p){
		ItemStack rainbow = new ItemStack(Material.ARROW);
		ItemMeta rw = rainbow.getItemMeta();
		rw.setDisplayName("§rKill Effect: Rainbow");
		if(p.hasPermission("EffectsKill.Rainbow")){
			rw.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Explotar En Miles De Particulas "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			rw.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Explotar En Miles De Particulas "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		rainbow.setItemMeta(rw);
		return rainbow;
	}
	/**
	 * Arrow icon that selects Blood0, which shows redstone item and block fragments.
	 */
	public ItemStack Blood(Player p){
		ItemStack blood = new ItemStack(Material.ARROW);
		ItemMeta bd = blood.getItemMeta();
		bd.setDisplayName("§rKill Effect: Blood");
		if(p.hasPermission("EffectsKill.Blood")){
			bd.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Explotar En Sangre "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			bd.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Explotar En Sangre "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}
		blood.setItemMeta(bd);
		return blood;
	}
	/**
	 * Arrow icon that selects Lightning0, which strikes visual lightning at the victim.
	 */
	public ItemStack Lightning(Player p){
		ItemStack lightning = new ItemStack(Material.ARROW);
		ItemMeta lg = lightning.getItemMeta();
		// The click branch tests for this exact text, spelling included, so changing it here alone
		// leaves the icon unmatched and unclickable.
		lg.setDisplayName("§rKill Effectt: Lightning");
		if(p.hasPermission("EffectsKill.Lightning")){
			lg.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Caer Un Rayo "),("  "),("§aDesbloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		} else {
			lg.setLore(Arrays.asList(
					("§6§m---------------------------------------"),("  "), 
					("§b[§4§lG§r§lP§b]§5Ve a Tus Enemigos Caer Un Rayo "),("  "),("§4Bloqueado"),("  "),
					("§6§m---------------------------------------")
					));
		}	
		lightning.setItemMeta(lg);
		return lightning;
	}
	/**
	 * Slime-ball icon that clears every sound and effect list. It has no permission check and no
	 * locked or unlocked lore line.
	 */
	public ItemStack Remove(){
		ItemStack remove = new ItemStack(Material.SLIME_BALL);
		ItemMeta Re = remove.getItemMeta();		
		Re.setDisplayName("§cClick Para Remover Sonido y Efecto");
		Re.setLore(Arrays.asList(
				("§6§m---------------------------------------"),("  "),
				("§b[§4§lG§r§lP§b]§5Remueve Sonidos y Efectos"),("  "),
				("§6§mm---------------------------------------")
				));
		remove.setItemMeta(Re);
		return remove;
	}
	/**
	 * Filler pane for the menu's middle column. Its two-space name matches none of the click
	 * branches, so clicking it only triggers the cancel in onClickGui.
	 */
	public ItemStack Nothing(){
		// Uses the legacy constructor of amount and data value. The data value 9 is kept exactly
		// as given.
		ItemStack nothing = new ItemStack(Material.STAINED_GLASS_PANE, 1,(short) 9);
		ItemMeta ng = nothing.getItemMeta();		
		ng.setDisplayName("  ");
		ng.setLore(Arrays.asList(
				("  ")
				));
		nothing.setItemMeta(ng);
		return nothing;
	}	
	/**
	 * Runs at MONITOR priority, after other plugins have handled the death. It plays at most one
	 * sound, picked from the four sound lists.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void killSound(PlayerDeathEvent event) {
		// getKiller is null when no player caused the death, for example a fall or a mob. The null
		// tests below then skip every branch.
		Player killer = event.getEntity().getKiller();
		Player death = event.getEntity();
		// An else-if chain, so only the first list holding the killer's name is used. Because the
		// click handler keeps a name in one sound list at a time, the order only matters if the
		// lists are changed elsewhere.
		if(killer != null && Groan0.contains(killer.getName())){
			// Player.playSound is heard only by that player, so the sound is played twice: once at
			// the killer's location and once at the victim's, for just those two players.
			killer.playSound(killer.getLocation(), Sound.VILLAGER_DEATH, 10.0F , 1.0F);
			death.playSound(death.getLocation(), Sound.VILLAGER_DEATH, 10.0F , 1.0F);
		}else
		if(killer != null && Burp0.contains(killer.getName())){
			killer.playSound(killer.getLocation(), Sound.BURP, 10.0F , 1.0F);
			death.playSound(death.getLocation(), Sound.BURP, 10.0F , 1.0F);
		}else
		if(killer != null && Howl0.contains(killer.getName())){
			killer.playSound(killer.getLocation(), Sound.WOLF_HOWL, 10.0F , 1.0F);
			death.playSound(death.getLocation(), Sound.WOLF_HOWL, 10.0F , 1.0F);
		} else
		if(killer != null && Thunder0.contains(killer.getName())){
			// Thunder is the one sound played with its own volume and pitch arguments, rather than
			// 10 and 1.
			killer.playSound(killer.getLocation(), Sound.AMBIENCE_THUNDER, 100.0F , 150.0F);
			death.playSound(death.getLocation(), Sound.AMBIENCE_THUNDER, 100.0F , 150.0F);
		}
	}

	/**
	 * Also runs at MONITOR priority, and draws at most one visual effect around the dead player.
	 * The effect chosen is the first effect list, in the order below, that holds the killer's
	 * name.
	 */
	@EventHandler(priority=EventPriority.MONITOR)
	public void Effect(PlayerDeathEvent event) {
		Player entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// Deaths without a player killer leave early, which also keeps killer.getName() below from
		// being called on null.
		if(killer == null){
			return;
		}
		if(entity != null && Flame0.contains(killer.getName())){
			// Centres the effect one block above the victim's feet, roughly at body height. Most
			// branches rebuild the same point, while Fiesta and Kill raise it further.
			Location localLocation = new Location(entity.getLocation().getWorld(), entity.getLocation().getX(), entity.getLocation().getY() + 1.0D, entity.getLocation().getZ());
			// Each display call takes x, y and z spread, then speed, particle count, the centre
			// point, and a view range of 20 blocks. The three calls here send 150 particles each,
			// and the twelve below send 15 each, for 3×150 + 12×15 = 630 particles in all.
			ParticleEffect.SPELL_WITCH.display(0.0F, 1.0F, -1.0F, 0.0F, 150, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(0.0F, -1.0F,-1.0F, 0.0F, 150, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(0.0F, 0.0F,-1.0F, 0.0F, 150, localLocation, 20.0D);
			// These calls step the x spread through 1, 2, −1 and −2, each paired with a y spread
			// of 0, −1 and 1, to widen the cloud sideways.
			ParticleEffect.SPELL_WITCH.display(1.0F, 0.0F, -1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(2.0F, 0.0F, -1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(1.0F, -1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(2.0F, -1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(1.0F, 1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(2.0F, 1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(-1.0F, 0.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(-2.0F, 0.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(-1.0F, -1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(-2.0F, -1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(-1.0F, 1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);
			ParticleEffect.SPELL_WITCH.display(-2.0F, 1.0F,-1.0F, 0.0F, 15, localLocation, 20.0D);				
		}else
		if(entity != null && Humo0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Three calls of 100 particles each make 300 smoke particles. The third uses normal
			// smoke with a slightly larger spread.
			ParticleEffect.SMOKE_LARGE.display(0.2F, 0.3F, 0.4F, 0.2F, 100, localLocation, 20.0D);
			ParticleEffect.SMOKE_LARGE.display(0.2F, 0.3F, 0.4F, 0.3F, 100, localLocation, 20.0D);
			ParticleEffect.SMOKE_NORMAL.display(0.4F, 0.4F, 0.4F, 0.4F, 100, localLocation, 20.0D);
		}else
		if(entity != null && Vill0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// A single burst of 500 happy-villager particles. The Angry0 branch below is the same,
			// but uses angry-villager particles.
			ParticleEffect.VILLAGER_HAPPY.display(0.2F, 0.3F, 0.4F, 0.2F, 500, localLocation, 20.0D);
		}else
		if(entity != null && Angry0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			ParticleEffect.VILLAGER_ANGRY.display(0.2F, 0.3F, 0.4F, 0.2F, 500, localLocation, 20.0D);
		}else
		if(entity != null && Fiesta0.contains(killer.getName())) {
			// Raises the centre ten blocks instead of one, so the 300 sparks appear high above the
			// body.
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 10.0D, 
					entity.getLocation().getZ());
			ParticleEffect.FIREWORKS_SPARK.display(0.2F, 0.3F, 0.4F, 0.2F, 300, localLocation, 20.0D);
		}else
		if(entity != null && Heart0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Sends 500 hearts straight away, then hands a LoveEffect to the shared manager.
			ParticleEffect.HEART.display(0.5F, 0.5F, 0.5F, 1.0F, 500, localLocation, 20.0D);
			// Built with the static em, so this line needs onEnable to have run. The duration and
			// INSTANT type are set before start, because start hands the effect to the manager.
			LoveEffect love = new LoveEffect(em);
			love.setLocation(localLocation);
			love.duration = 5;
			love.type = EffectType.INSTANT;
			love.start();
		}else if(entity != null && Rainbow0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Three bursts of 500 particles each, with spreads shrinking from 0.5 to 0.3. That is
			// 1,500 particles packed tighter towards the centre.
			ParticleEffect.SPELL_MOB.display(0.5F, 0.5F, 0.5F, 1.0F, 500, localLocation, 20.0D);
			ParticleEffect.SPELL_MOB.display(0.4F, 0.4F, 0.4F, 1.0F, 500, localLocation, 20.0D);
			ParticleEffect.SPELL_MOB.display(0.3F, 0.3F, 0.3F, 1.0F, 500, localLocation, 20.0D);

		}else
		if(entity != null && Blood0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Alternates redstone item fragments and redstone-block dust, widening the spread from
			// 0.2 to 0.3 to 0.4. Six calls of 100 give 600 fragments.
			ParticleEffect.ITEM_CRACK.display(new ParticleEffect.ItemData(Material.REDSTONE, (byte) 0), 0.2F, 0.2F, 0.2F, 0.1F, 100, localLocation, 20.0D);
			ParticleEffect.BLOCK_DUST.display(new ParticleEffect.BlockData(Material.REDSTONE_BLOCK, (byte) 0), 0.2F, 0.2F, 0.2F, 0.1F, 100, localLocation, 20.0D);
			ParticleEffect.ITEM_CRACK.display(new ParticleEffect.ItemData(Material.REDSTONE, (byte) 0), 0.3F, 0.3F, 0.3F, 0.1F, 100, localLocation, 20.0D);
			ParticleEffect.BLOCK_DUST.display(new ParticleEffect.BlockData(Material.REDSTONE_BLOCK, (byte) 0), 0.3F, 0.3F, 0.3F, 0.1F, 100, localLocation, 20.0D);
			ParticleEffect.ITEM_CRACK.display(new ParticleEffect.ItemData(Material.REDSTONE, (byte) 0), 0.4F, 0.4F, 0.4F, 0.1F, 100, localLocation, 20.0D);
			ParticleEffect.BLOCK_DUST.display(new ParticleEffect.BlockData(Material.REDSTONE_BLOCK, (byte) 0), 0.4F, 0.4F, 0.4F, 0.1F, 100, localLocation, 20.0D);
		}else
		if(entity != null && Smoke0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Sends a small burst of 20 large-smoke particles, then starts a SmokeEffect whose
			// particle offsets are set to 2 on each axis.
			ParticleEffect.SMOKE_LARGE.display(0.3F, 0.3F, 0.3F, 0.01F, 20, localLocation, 20.0D);
			SmokeEffect smoke = new SmokeEffect(em);
			smoke.setLocation(localLocation);
			smoke.particleOffsetX = 2;
			smoke.particleOffsetY = 2;
			smoke.particleOffsetZ = 2;
			smoke.duration = 5;
			smoke.type = EffectType.INSTANT;
			smoke.start();
		}else
		if(entity != null && Kill0.contains(killer.getName())) {
			// Nine blocks up, so the text drawn by TextEffect floats above the body.
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 9.0D, 
					entity.getLocation().getZ());
			// Writes the killer's own name in angry-villager particles. It runs for 50 iterations
			// with a period of 1, and is scheduled by the shared em.
			TextEffect text = new TextEffect(em);
			text.setLocation(localLocation);
			text.particle = ParticleEffect.VILLAGER_ANGRY;
			text.iterations = 50;
			text.period = 1;
			text.text = killer.getName();
			text.start();
		}else
		if(entity != null && Encantos0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Sends a 500-particle enchantment-table burst at body height, then adds a StarEffect
			// made of the same particle.
			ParticleEffect.ENCHANTMENT_TABLE.display(0.5F, 0.5F, 0.5F, 0.1F, 500, localLocation, 20.0D);
			// The StarEffect is set to 400 particles, with offsets of 3 on each axis and a
			// duration of 5, before start is called.
			StarEffect star = new StarEffect(em);
			star.setLocation(localLocation);
			star.particle = ParticleEffect.ENCHANTMENT_TABLE;
			star.particleOffsetX = 3;
			star.particleOffsetY = 3;
			star.particleOffsetZ = 3;
			star.particles = 400;
			star.duration = 5;
			star.type = EffectType.INSTANT;
			star.start();
		}else
		if(entity != null && Lightning0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Puts small cloud and splash puffs at the body before the strikes.
			ParticleEffect.CLOUD.display(0.3F, 0.3F, 0.3F, 0.1F, 20, localLocation, 20.0D);
			ParticleEffect.WATER_SPLASH.display(0.3F, 0.4F, 0.3F, 0.1F, 20, localLocation, 20.0D);
			// strikeLightningEffect shows the bolt without dealing damage or starting fires. It is
			// called twice, giving two strikes at the same point.
			localLocation.getWorld().strikeLightningEffect(localLocation);
			localLocation.getWorld().strikeLightningEffect(localLocation);
		}else
		if(entity != null && Lava0.contains(killer.getName())) {
			Location localLocation = new Location(entity.getLocation().getWorld(), 
					entity.getLocation().getX(), 
					entity.getLocation().getY() + 1.0D, 
					entity.getLocation().getZ());
			// Twelve large explosion particles, with no blast and no block damage, since this is
			// only a particle display.
			ParticleEffect.EXPLOSION_LARGE.display(0.5F, 0.5F, 0.5F, 1.0F, 12, localLocation, 20.0D);
		}
	}
	/**
	 * Handles clicks in the effects menu. The menu is recognised only by its title, which must
	 * equal the string onCommand passes to createInventory.
	 */
	@EventHandler
	public void onClickGui(InventoryClickEvent e) {
		Player player = (Player)e.getWhoClicked();
		ItemStack item = e.getCurrentItem();
		// getInventory returns the top inventory of the open view, so this test is also true for
		// clicks in the player's own inventory while the menu is open.
		String invName = e.getInventory().getName();
		if (invName.equals(ChatColor.AQUA + "Menu De Efectos")){
			// Cancelling first means nothing can be taken out of or put into the view. This holds
			// even for clicks that match no icon.
			e.setCancelled(true);
			// The current item is null when the click lands outside any slot. Items without meta
			// or a display name, such as empty slots, also end the handler here.
			if (e.getCurrentItem() == null) { return; }
			if (!e.getCurrentItem().hasItemMeta()) { return; }
			if (!item.getItemMeta().hasDisplayName()) { return; }
			// Each branch tests whether the display name contains an icon builder's name. The
			// first match wins, and the permission is checked again here, because the lore shown
			// in the menu only reflects the state when the menu was built.
			if (item.getItemMeta().getDisplayName().contains("§fSoundkill: Groan")){
				// Denied: the player gets a framed message, the menu closes, and an item-break
				// sound plays. The selection lists are left untouched.
				if(!player.hasPermission("EffectsKill.Groan")) {            
					player.sendMessage("§6§m----------------------------------------");                                                 
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					// Granted: the menu closes, the player is confirmed, the name goes into this
					// sound's list, and it is removed from every other sound list. Effect lists
					// are not touched, so the current effect choice survives.
					player.closeInventory();
					player.sendMessage("§bSonido agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					// ArrayList.remove(Object) drops only the first occurrence. The contains guard
					// keeps a single copy of the name, so a single remove later clears it.
					if(!Groan0.contains(player.getName())) Groan0.add(player.getName());
					Burp0.remove(player.getName());
					Howl0.remove(player.getName());
					Thunder0.remove(player.getName());
					Grava0.remove(player.getName());
					Arcilla0.remove(player.getName());
					Hielo0.remove(player.getName());
					Nieve0.remove(player.getName());
					Granite0.remove(player.getName());							
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§fSoundkill: Burp")){
				if(!player.hasPermission("EffectsKill.Burp")) {            
					player.sendMessage("§6§m----------------------------------------");                                                 
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bSonido agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Burp0.contains(player.getName())) Burp0.add(player.getName());
					Groan0.remove(player.getName());
					Howl0.remove(player.getName());
					Thunder0.remove(player.getName());
					Grava0.remove(player.getName());
					Arcilla0.remove(player.getName());
					Hielo0.remove(player.getName());
					Nieve0.remove(player.getName());
					Granite0.remove(player.getName());							
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§fSoundkill: Howl")){
				if(!player.hasPermission("EffectsKill.Howl")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bSonido agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Howl0.contains(player.getName())) Howl0.add(player.getName());
					Groan0.remove(player.getName());
					Burp0.remove(player.getName());
					Thunder0.remove(player.getName());
					Grava0.remove(player.getName());
					Arcilla0.remove(player.getName());
					Hielo0.remove(player.getName());
					Nieve0.remove(player.getName());
					Granite0.remove(player.getName());							
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§fSoundkill: Thunder")){
				if(!player.hasPermission("EffectsKill.Thunder")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bSonido agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Thunder0.contains(player.getName())) Thunder0.add(player.getName());
					Howl0.remove(player.getName());
					Groan0.remove(player.getName());
					Burp0.remove(player.getName());
					Howl0.remove(player.getName());
					Grava0.remove(player.getName());
					Arcilla0.remove(player.getName());
					Hielo0.remove(player.getName());
					Nieve0.remove(player.getName());
					Granite0.remove(player.getName());							
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Flame")){
				if(!player.hasPermission("EffectsKill.Flame")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10F , 1F);
				}else{
					player.closeInventory();
					player.sendMessage("§bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Flame0.contains(player.getName())) Flame0.add(player.getName());
					Heart0.remove(player.getName());
					Kill0.remove(player.getName());
					Vill0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Blood0.remove(player.getName());
					Smoke0.remove(player.getName());
					Humo0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Angry0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: kill")){
				if(!player.hasPermission("EffectsKill.Kill")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10F , 1F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Kill0.contains(player.getName())) Kill0.add(player.getName());
					Heart0.remove(player.getName());
					Flame0.remove(player.getName());
					Vill0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Blood0.remove(player.getName());
					Smoke0.remove(player.getName());
					Humo0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Angry0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Fiesta")){
				if(!player.hasPermission("EffectsKill.Fiesta")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Fiesta0.contains(player.getName())) Fiesta0.add(player.getName());
					Flame0.remove(player.getName());
					Heart0.remove(player.getName());
					Vill0.remove(player.getName());
					Humo0.remove(player.getName());
					Angry0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Kill0.remove(player.getName());
					Blood0.remove(player.getName());
					Smoke0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Aldeano_happy")){
				if(!player.hasPermission("EffectsKill.Villager")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Vill0.contains(player.getName())) Vill0.add(player.getName());
					Fiesta0.remove(player.getName());
					Flame0.remove(player.getName());
					Heart0.remove(player.getName());
					Humo0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Angry0.remove(player.getName());
					Kill0.remove(player.getName());
					Blood0.remove(player.getName());
					Smoke0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Angry")){
				if(!player.hasPermission("EffectsKill.Angry")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Angry0.contains(player.getName())) Angry0.add(player.getName());
					Vill0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Flame0.remove(player.getName());
					Heart0.remove(player.getName());
					Humo0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Kill0.remove(player.getName());
					Blood0.remove(player.getName());
					Smoke0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Encantos")){
				if(!player.hasPermission("EffectsKill.Encantos")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					Fiesta0.remove(player.getName());
					Flame0.remove(player.getName());
					Humo0.remove(player.getName());
					Heart0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Vill0.remove(player.getName());
					Blood0.remove(player.getName());
					Angry0.remove(player.getName());
					Kill0.remove(player.getName());
					Smoke0.remove(player.getName());
					if(!Encantos0.contains(player.getName())) Encantos0.add(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Kill0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Corazones")){
				if(!player.hasPermission("EffectsKill.Cora")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Heart0.contains(player.getName())) Heart0.add(player.getName());
					Humo0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Flame0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Blood0.remove(player.getName());
					Angry0.remove(player.getName());
					Vill0.remove(player.getName());
					Kill0.remove(player.getName());
					Kill0.remove(player.getName());
					Smoke0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Humo")){
				if(!player.hasPermission("EffectsKill.Humo")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					// The choice is stored in Smoke0. Humo0 is among the lists cleared below, so
					// after this branch the name sits only in Smoke0.
					if(!Smoke0.contains(player.getName())) Smoke0.add(player.getName());
					Fiesta0.remove(player.getName());
					Humo0.remove(player.getName());
					Flame0.remove(player.getName());
					Vill0.remove(player.getName());
					Angry0.remove(player.getName());
					Heart0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Kill0.remove(player.getName());
					Kill0.remove(player.getName());
					Blood0.remove(player.getName());
					Encantos0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Rainbow")){
				if(!player.hasPermission("EffectsKill.Rainbow")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Rainbow0.contains(player.getName())) Rainbow0.add(player.getName());
					Heart0.remove(player.getName());
					Flame0.remove(player.getName());
					Vill0.remove(player.getName());
					Blood0.remove(player.getName());
					Humo0.remove(player.getName());
					Kill0.remove(player.getName());
					Smoke0.remove(player.getName());
					Encantos0.remove(player.getName());
					Angry0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effect: Blood")){
				if(!player.hasPermission("EffectsKill.Blood")) {            
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("   §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Blood0.contains(player.getName())) Blood0.add(player.getName());
					Heart0.remove(player.getName());
					Humo0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Flame0.remove(player.getName());
					Smoke0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Angry0.remove(player.getName());
					Kill0.remove(player.getName());
					Encantos0.remove(player.getName());
					Vill0.remove(player.getName());
					Lightning0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§rKill Effectt: Lightning")){
				if(!player.hasPermission("EffectsKill.Lightning")) {
					player.sendMessage("§6§m----------------------------------------");   
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("  §4§l Desbloquealo con VIP, &rTienda");
					player.sendMessage(" ");
					player.sendMessage(" ");
					player.sendMessage("§6§m----------------------------------------");             
					player.closeInventory();
					player.playSound(player.getLocation(),Sound.ITEM_BREAK, 10.0F , 1.0F);
				}else{
					player.closeInventory();
					player.sendMessage(" §bEfecto agregado correctamente");           
					player.playSound(player.getLocation(),Sound.CHEST_CLOSE, 1 , 0.8F);
					if(!Lightning0.contains(player.getName())) Lightning0.add(player.getName());
					Encantos0.remove(player.getName());
					Vill0.remove(player.getName());
					Heart0.remove(player.getName());
					Rainbow0.remove(player.getName());
					Humo0.remove(player.getName());
					Kill0.remove(player.getName());
					Fiesta0.remove(player.getName());
					Blood0.remove(player.getName());
					Smoke0.remove(player.getName());
					Flame0.remove(player.getName());
					Angry0.remove(player.getName());
					Lava0.remove(player.getName());
					Ender0.remove(player.getName());
				}
			}else
			if (item.getItemMeta().getDisplayName().contains("§cClick Para Remover Sonido y Efecto")){
				player.closeInventory();
				player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 1F, 0.8F);
				player.sendMessage("§b[§4§l§r§l§b] §cEfectos y Sonidos removidos.");
				Groan0.remove(player.getName());
				Humo0.remove(player.getName());
				Burp0.remove(player.getName());
				Howl0.remove(player.getName());
				Thunder0.remove(player.getName());
				Grava0.remove(player.getName());
				Arcilla0.remove(player.getName());
				Hielo0.remove(player.getName());
				Vill0.remove(player.getName());
				Nieve0.remove(player.getName());
				Granite0.remove(player.getName());
				Fiesta0.remove(player.getName());
				Flame0.remove(player.getName());
				Heart0.remove(player.getName());
				Kill0.remove(player.getName());
				Rainbow0.remove(player.getName());
				Angry0.remove(player.getName());
				Blood0.remove(player.getName());
				Smoke0.remove(player.getName());
				Encantos0.remove(player.getName());
				Lightning0.remove(player.getName());
				Lava0.remove(player.getName());
				Ender0.remove(player.getName());
			}
		}
	}
	/**
	 * Builds a fresh 45-slot menu each time it runs. Every icon's lore reflects the permissions of
	 * the player who runs the command, at that moment.
	 */
	public boolean onCommand(CommandSender sender, Command command,String label, String[] args){
		// Non-player senders, such as the console, never get a menu and receive whatever
		// JavaPlugin.onCommand returns.
		if(!(sender instanceof Player)){
			return super.onCommand(sender, command, label, args);
		}
		Player P =(Player) sender;
		if(command.getName().equalsIgnoreCase("Efectos") &&  sender instanceof Player || sender.hasPermission("gpcore.viph")){
			// The title built here is the only thing onClickGui uses to recognise the menu, so
			// both strings must stay identical. 45 slots make five rows of nine.
			Inventory Effect = Bukkit.getServer().createInventory(P, 45, ChatColor.AQUA + "Menu De Efectos");
			// Opened before it is filled. The open view shows this same Inventory object, and the
			// updateInventory call at the end resends its contents.
			P.openInventory(Effect);
			// Slots 0–3 hold effects and 5–8 hold sounds, while 9–12 and 18–20 hold the remaining
			// effects.
			Effect.setItem(0, Blood(P));
			Effect.setItem(1, Rainbow(P));
			Effect.setItem(2, Lightning(P));
			Effect.setItem(3, Flame(P));
			// Slot 22 is row 2, column 4 (2×9 + 4), the centre of the grid.
			Effect.setItem(22, Remove());
			Effect.setItem(5, Groan(P));
			Effect.setItem(6, Howl(P));
			Effect.setItem(7, Burp(P));
			Effect.setItem(8, Thunder(P));
			Effect.setItem(9, Fiesta(P));
			Effect.setItem(10, Humo(P));
			Effect.setItem(11, Corazones(P));
			Effect.setItem(12, Encantos(P));
			Effect.setItem(18, Villager(P));
			Effect.setItem(19, Angry(P));
			Effect.setItem(20, Texto(P));
			// Together with the Remove icon, these fill column 4 of every row: 4, 13, 22, 31 and
			// 40 are 0×9+4 through 4×9+4. This splits the menu into left and right halves.
			Effect.setItem(13, Nothing());
			Effect.setItem(4, Nothing());
			Effect.setItem(31, Nothing());
			Effect.setItem(40, Nothing());
			P.updateInventory();
		}
		// Players also fall through to JavaPlugin.onCommand, so the value returned is that
		// method's result.
		return super.onCommand(sender, command, label, args);
	}
}
