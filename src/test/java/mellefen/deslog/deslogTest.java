/*
 * Drives the plugin through the server stub and counts substrings of what it prints. Each test
 * deletes config.yml, clears princ.emCombate and redirects standard output before it builds a new
 * Bukkit, so output printed while the plugin is enabled is captured too.
 */
package mellefen.deslog;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.junit.*;

public class deslogTest{
	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	private final File config = new File("plugins/RyperDeslog/config.yml");
	private Bukkit s;

	@Before
	public void iniciar() throws Exception{
		config.delete();
		princ.emCombate.clear();
		System.setOut(new PrintStream(saida, true));
		s = new Bukkit();
	}

	private void rodar(String... linhas){for(String linha : linhas)s.executar(linha);}
	/**
	 * Split with limit -1 keeps trailing empty pieces, so a match at the very end still counts:
	 * "a,b," split on "," gives 3 pieces, a count of 2.
	 */
	private int vezes(String texto){return saida.toString().split(java.util.regex.Pattern.quote(texto), -1).length-1;}
	private void gravar(String yaml) throws IOException{try(Writer w = new FileWriter(config)){w.write(yaml);}}

	@Test
	public void comandoRd() throws Exception{
		rodar("rd", "rd a b", "rd foo", "as Ana rd reload");
		assertEquals(2, vezes("Plugin feito por: "));
		assertEquals(1, vezes("\nUso: /rd [reload]\n[Ana] Uso: /rd [reload]"));
		gravar("Menssagens: {Deu-Dano: novo, Levar-Dano: x}");
		rodar("rd reload", "hit Ana Bia");
		assertEquals(2, vezes("[RyperDeslog] Recarregamento"));
		assertEquals(1, vezes("novo"));
		assertEquals(1, vezes("[Bia] "));
	}

	@Test
	public void combateAte160TicksAposUltimoHit(){
		s.callEvent(new EntityDamageByEntityEvent(new Entity(){}, s.jogador("Ana")));
		EntityDamageByEntityEvent cancelado = new EntityDamageByEntityEvent(s.jogador("Ana"), s.jogador("Bia"));
		cancelado.cancelado = true;
		s.callEvent(cancelado);
		// Hits land at ticks 0 and 100, and the clock stops at 259; the wait 1 below reaches 260,
		// which is 160 ticks after the last hit.
		rodar("hit Ana Bia", "wait 100", "hit Bia Ana", "wait 159");
		assertEquals(1, vezes("[Ana] "+princ.prefixo+"\u00a7cVoce atacou Bia! Nao deslogue.\n[Bia] "+princ.prefixo+"\u00a7cAna te atacou!"));
		assertEquals(4, vezes("\n["));
		assertEquals(2, princ.emCombate.size());
		rodar("wait 1");
		assertEquals(1, vezes("[Bia] "+princ.prefixo+"\u00a7aVoce saiu de combate.\n[Ana] "+princ.prefixo+"\u00a7aVoce saiu"));
	}

	@Test
	public void sairEmCombatePune() throws Exception{
		rodar("quit Cris", "give Ana DIAMOND 3", "give Ana GOLDEN_APPLE 1", "hit Ana Bia");
		// Kept before the quit, since the stub then drops Ana from its map and a later lookup
		// would return a new, empty Player.
		Player ana = s.jogador("Ana");
		rodar("quit Ana");
		assertEquals(0, vezes("Cris"));
		assertEquals(1, vezes("Vida de Ana: 0.0\nAna dropou 3 DIAMOND\nAna dropou 1 GOLDEN_APPLE\n"));
		assertTrue(ana.isEmpty());
		assertEquals(1, vezes("[Bia] "+princ.prefixo+"\u00a7cAna deslogou"));
		gravar("Dropar-Itens: false");
		// A new server enables the plugin again after the config is rewritten; the count staying
		// at 1 shows that Bia's quit printed no health line.
		new Bukkit().executar("quit Bia");
		assertEquals(1, vezes("Vida de"));
	}
}
