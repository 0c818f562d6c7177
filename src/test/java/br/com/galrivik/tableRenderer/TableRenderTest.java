/*
 * Checks each cell renderer by the background it gives the first cell of a row, selected and not,
 * through JTable.prepareRenderer. Clients are persisted with their charges because late accounts
 * are counted by a database query, while charges for the charge models stay unsaved, as only their
 * fields are shown. Colors are compared with the named constants and with AWT or table defaults.
 */
package br.com.galrivik.tableRenderer;

import static br.com.galrivik.BancoTeste.detalhe;
import static br.com.galrivik.BancoTeste.empresa;
import static br.com.galrivik.BancoTeste.lote;
import static br.com.galrivik.BancoTeste.produto;
import static br.com.galrivik.BancoTeste.salvar;
import static br.com.galrivik.BancoTeste.venda;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import br.com.galrivik.BancoTeste;
import br.com.galrivik.model.CategoriaCliente;
import br.com.galrivik.model.Cliente;
import br.com.galrivik.model.Cobranca;
import br.com.galrivik.model.Produto;
import br.com.galrivik.model.StatusVenda;
import br.com.galrivik.model.TipoCategoriaProduto;
import br.com.galrivik.model.VendaCabecalho;
import br.com.galrivik.model.VendaDetalhe;
import br.com.galrivik.tablemodel.TableModelCategoriaCliente;
import br.com.galrivik.tablemodel.TableModelCliente;
import br.com.galrivik.tablemodel.TableModelCobrancaBradesco;
import br.com.galrivik.tablemodel.TableModelCobrancaEfi;
import br.com.galrivik.tablemodel.TableModelItensPdv;
import br.com.galrivik.tablemodel.TableModelItensVendaDetalhada;

class TableRenderTest {

	private static final Color AZUL = new Color(135, 206, 250), SALMAO = new Color(250, 128, 114),
			PESSEGO = new Color(255, 218, 185), LARANJA = new Color(255, 69, 0), VERDE = new Color(50, 205, 50),
			CINZA = new Color(128, 128, 128);

	@BeforeAll
	static void criarBanco() {
		BancoTeste.abrir();
	}

	private static JTable tabela(TableModel modelo, DefaultTableCellRenderer renderer) {
		JTable tabela = new JTable(modelo);
		tabela.setDefaultRenderer(Object.class, renderer);
		return tabela;
	}

	/**
	 * Selection is set or cleared before prepareRenderer because the renderer receives isSelected
	 * from the table's selection; only column 0 is checked.
	 */
	private static JComponent celula(JTable tabela, int linha, boolean selecionada) {
		if (selecionada) {
			tabela.setRowSelectionInterval(linha, linha);
		} else {
			tabela.clearSelection();
		}
		return (JComponent) tabela.prepareRenderer(tabela.getCellRenderer(linha, 0), linha, 0);
	}

	private static Color fundo(JTable tabela, int linha, boolean selecionada) {
		return celula(tabela, linha, selecionada).getBackground();
	}

	/**
	 * 86400000L keeps the product long; dias(-1) is exactly one day before now, so it is already
	 * past when the query runs.
	 */
	private static Date dias(int dias) {
		return new Date(System.currentTimeMillis() + dias * 86400000L);
	}

	private static CategoriaCliente categoria(Integer cor) {
		CategoriaCliente categoria = new CategoriaCliente();
		categoria.setCorRGBCategoria(cor);
		return salvar(categoria);
	}

	private static Cliente cliente(CategoriaCliente categoria, boolean ativo, Date bloqueio) {
		Cliente cliente = new Cliente();
		cliente.setCategoriaCliente(categoria);
		cliente.setAtivo(ativo);
		cliente.setDataBloqueioServidorVelejar(bloqueio);
		return salvar(cliente);
	}

	/**
	 * Not saved here; the client test saves these itself, the charge tests never do.
	 */
	private static Cobranca cobranca(Cliente cliente, Date vencimento, boolean quitado, boolean cancelado) {
		Cobranca cobranca = new Cobranca();
		cobranca.setCliente(cliente);
		cobranca.setDataVencimento(vencimento);
		cobranca.setQuitado(quitado);
		cobranca.setCancelado(cancelado);
		return cobranca;
	}

	@Test
	void categoriaClientePintaComSuaCor() {
		JTable tabela = tabela(new TableModelCategoriaCliente(List.of(categoria(0x336699), categoria(null))),
				new TableRenderCategoriaCliente());
		// The category color is kept even when the row is selected.
		assertEquals(new Color(0x336699), fundo(tabela, 0, false));
		assertEquals(new Color(0x336699), fundo(tabela, 0, true));
		// A null color falls back to white.
		assertEquals(Color.white, fundo(tabela, 1, false));
	}

	@Test
	void clientePorCategoriaStatusEContaAtrasada() {
		CategoriaCliente semCor = categoria(null);
		// atrasado's category has no color, so its late charge, not the category, decides its row.
		Cliente colorido = cliente(categoria(0x336699), true, null), ativo = cliente(null, true, null),
				atrasado = cliente(semCor, true, null), emDia = cliente(null, true, null),
				inativo = cliente(null, false, null), bloqueado = cliente(null, true, new Date());
		// Only atrasado has an open, uncancelled charge already due; emDia's three cover paid,
		// cancelled and not yet due.
		salvar(cobranca(atrasado, dias(-1), false, false));
		salvar(cobranca(emDia, dias(-1), true, false));
		salvar(cobranca(emDia, dias(-1), false, true));
		salvar(cobranca(emDia, dias(1), false, false));
		JTable tabela = tabela(new TableModelCliente(List.of(colorido, ativo, atrasado, emDia, inativo, bloqueado)),
				new TableRenderCliente());

		assertEquals(new Color(0x336699), fundo(tabela, 0, false));
		assertEquals(Color.white, fundo(tabela, 1, false));
		assertEquals(Color.lightGray, fundo(tabela, 2, false));
		assertEquals(Color.white, fundo(tabela, 3, false));
		assertEquals(SALMAO, fundo(tabela, 4, false));
		assertEquals(new Color(238, 130, 238), fundo(tabela, 5, false));
		assertEquals(AZUL, fundo(tabela, 0, true));
		assertEquals(Color.gray, fundo(tabela, 2, true));
		assertEquals(LARANJA, fundo(tabela, 4, true));
		assertEquals(new Color(255, 0, 255), fundo(tabela, 5, true));
	}

	@Test
	void cobrancaEfiPorVencimentoQuitadaECancelada() {
		verificarCobranca(TableModelCobrancaEfi::new, new TableRenderCobranca());
	}

	@Test
	void cobrancaBradescoPorVencimentoQuitadaECancelada() {
		verificarCobranca(TableModelCobrancaBradesco::new, new TableRenderCobrancaBradesco());
	}

	/**
	 * Rows: overdue open, overdue paid, overdue cancelled, future open, future paid and cancelled,
	 * and no due date.
	 */
	private void verificarCobranca(Function<List<Cobranca>, TableModel> modelo, DefaultTableCellRenderer renderer) {
		JTable tabela = tabela(modelo.apply(List.of(cobranca(null, dias(-1), false, false),
				cobranca(null, dias(-1), true, false), cobranca(null, dias(-1), false, true),
				cobranca(null, dias(1), false, false), cobranca(null, dias(1), true, true), cobranca(null, null, false, false))),
				renderer);
		assertEquals(SALMAO, fundo(tabela, 0, false));
		assertEquals(VERDE, fundo(tabela, 1, false));
		assertEquals(CINZA, fundo(tabela, 2, false));
		assertEquals(Color.white, fundo(tabela, 3, false));
		// Paid wins over cancelled: row 4 is verde.
		assertEquals(VERDE, fundo(tabela, 4, false));
		assertEquals(LARANJA, fundo(tabela, 0, true));
		assertEquals(Color.green, fundo(tabela, 1, true));
		assertEquals(LARANJA, fundo(tabela, 2, true));
		assertEquals(AZUL, fundo(tabela, 4, true));
		// A null due date leaves the table's own colors, selected and not.
		assertEquals(tabela.getSelectionBackground(), fundo(tabela, 5, true));
		assertEquals(tabela.getBackground(), fundo(tabela, 5, false));
	}

	// Venda aberta: acima do estoque, dentro do estoque, serviço acima do estoque; e uma venda fechada.
	private static List<VendaDetalhe> itensVenda() {
		empresa(false, false);
		Produto produto = produto(TipoCategoriaProduto.PRODUTO), servico = produto(TipoCategoriaProduto.SERVICO);
		lote(produto, 3.0, 1.0);
		VendaCabecalho aberta = venda(StatusVenda.ABERTO);
		return List.of(detalhe(aberta, produto, null, 5.0), detalhe(aberta, produto, null, 2.0),
				detalhe(aberta, servico, null, 1.0), detalhe(venda(StatusVenda.FECHADO), produto, null, 5.0));
	}

	@Test
	void produtoVendaMarcaFaltaDeEstoque() {
		List<VendaDetalhe> itens = itensVenda();
		JTable tabela = tabela(new TableModelItensVendaDetalhada(itens), new TableRenderProdutoVenda());
		// 5 against 3 in stock is flagged, pessego and salmao when selected, while 2 fits and
		// shows white.
		assertEquals(PESSEGO, fundo(tabela, 0, false));
		assertEquals(SALMAO, fundo(tabela, 0, true));
		assertEquals(Color.white, fundo(tabela, 1, false));
		assertEquals(AZUL, fundo(tabela, 1, true));
		// The service row is not flagged here even though 1 exceeds its stock of 0, and neither is
		// the closed sale's row.
		assertEquals(Color.white, fundo(tabela, 2, false));
		assertEquals(AZUL, fundo(tabela, 3, true));
		assertEquals(tabela.getBackground(), fundo(tabela, 3, false));
		// Expositor 1.0 matches getEstoqueFiscalTotal, Estoque 3.0 getEstoqueTotal, and 9.5 is the
		// minimum price BancoTeste.produto sets.
		assertEquals("<html>Expositor: 1.0<br>Estoque: 3.0<br>Valor minimo: 9.5</html>",
				celula(tabela, 0, false).getToolTipText());

		// With selling without stock allowed, the short row goes back to the table background.
		empresa(true, false);
		tabela = tabela(new TableModelItensVendaDetalhada(itens), new TableRenderProdutoVenda());
		assertEquals(tabela.getBackground(), fundo(tabela, 0, false));
	}

	@Test
	void produtoVendaPdvMarcaFaltaDeEstoqueMesmoEmServico() {
		List<VendaDetalhe> itens = itensVenda();
		JTable tabela = tabela(new TableModelItensPdv(itens), new TableRenderProdutoVendaPdv());
		assertEquals(PESSEGO, fundo(tabela, 0, false));
		assertEquals(SALMAO, fundo(tabela, 0, true));
		assertEquals(AZUL, fundo(tabela, 1, true));
		// Unlike the detailed view, the service row is flagged here too.
		assertEquals(PESSEGO, fundo(tabela, 2, false));
		// The closed sale's row uses the table's selection color.
		assertEquals(tabela.getSelectionBackground(), fundo(tabela, 3, true));
		// The point-of-sale tooltip leaves out the stock line.
		assertEquals("<html>Expositor: 1.0<br>Valor minimo: 9.5</html>", celula(tabela, 0, false).getToolTipText());

		empresa(true, false);
		tabela = tabela(new TableModelItensPdv(itens), new TableRenderProdutoVendaPdv());
		assertEquals(tabela.getBackground(), fundo(tabela, 0, false));
	}

}
