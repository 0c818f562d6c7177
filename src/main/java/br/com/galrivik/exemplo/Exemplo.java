/*
 * Seeds one open transaction with clients, charges, products, lots, a kit composition and an open
 * sale, commits it, runs the stock reduction on the sale's items, and prints each lot's quantity
 * before and after. Every helper goes through salvar, which persists into the transaction main
 * opened, so the helpers must run between begin and commit. The schema parameter and the logged
 * company are set first: the factory reads the parameter once, and the tests show the company
 * flags changing the controller's result. The Swing window is then built on the event thread from
 * the same in-memory lists.
 */
package br.com.galrivik.exemplo;

import br.com.galrivik.atualizacao.ParametrosSistema;
import br.com.galrivik.controle.ControleManipularEstoque;
import br.com.galrivik.model.CategoriaCliente;
import br.com.galrivik.model.CategoriaProduto;
import br.com.galrivik.model.Cliente;
import br.com.galrivik.model.Cobranca;
import br.com.galrivik.model.Empresa;
import br.com.galrivik.model.Produto;
import br.com.galrivik.model.ProdutoComposicao;
import br.com.galrivik.model.ProdutoLote;
import br.com.galrivik.model.StatusVenda;
import br.com.galrivik.model.TipoCategoriaProduto;
import br.com.galrivik.model.VendaCabecalho;
import br.com.galrivik.model.VendaDetalhe;
import br.com.galrivik.security.Logado;
import br.com.galrivik.tableRenderer.TableRenderCategoriaCliente;
import br.com.galrivik.tableRenderer.TableRenderCliente;
import br.com.galrivik.tableRenderer.TableRenderCobranca;
import br.com.galrivik.tableRenderer.TableRenderCobrancaBradesco;
import br.com.galrivik.tableRenderer.TableRenderProdutoVenda;
import br.com.galrivik.tableRenderer.TableRenderProdutoVendaPdv;
import br.com.galrivik.tablemodel.TableModelCategoriaCliente;
import br.com.galrivik.tablemodel.TableModelCliente;
import br.com.galrivik.tablemodel.TableModelCobrancaBradesco;
import br.com.galrivik.tablemodel.TableModelCobrancaEfi;
import br.com.galrivik.tablemodel.TableModelItensPdv;
import br.com.galrivik.tablemodel.TableModelItensVendaDetalhada;
import br.com.galrivik.util.JpaUtil;
import jakarta.persistence.EntityManager;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import java.util.Date;
import java.util.List;

/**
 * Exemplo: grava alguns registros no H2, baixa o estoque de uma venda aberta e mostra as seis
 * tabelas, cada uma com o seu renderer, numa janela.
 */
public class Exemplo {

	/**
	 * Milliseconds in a day, 86,400,000; as a long it keeps dias * DIA in long arithmetic, where
	 * 30 days (2,592,000,000) would already overflow an int.
	 */
	private static final long DIA = 24L * 60 * 60 * 1000;
	/**
	 * Set once in main and read by salvar; it is the same instance JpaUtil hands to every
	 * repository.
	 */
	private static EntityManager manager;

	public static void main(String[] args) {
		// Must run before the first JpaUtil.getEntityManager call, because the factory reads this
		// value only when it is created; "update" keeps tables already in the database.
		ParametrosSistema.setHBM2DDL_AUTO("update");
		// Selling without stock off and composition reduction on; the tests show these two flags
		// decide whether short items are flagged and whether a kit's base lot is reduced.
		Empresa empresa = new Empresa();
		empresa.setVenderSemEstoque(false);
		empresa.setBaixaComposicaoVenda(true);
		Logado.setEmpresa(empresa);

		manager = JpaUtil.getEntityManager();
		// One transaction covers all the seeding below, and the commit writes every entity
		// persisted and changed since.
		manager.getTransaction().begin();

		CategoriaCliente categoria = salvar(new CategoriaCliente());
		categoria.setCorRGBCategoria(0xFFFF99);
		// ativo and devedor are kept in variables because the charges below point to them; the
		// table shows five clients: colored category, ativo, inactive, blocked now, devedor.
		Cliente ativo = cliente(null, true, null);
		Cliente devedor = cliente(null, true, null);
		List<Cliente> clientes = List.of(cliente(categoria, true, null), ativo, cliente(null, false, null),
				cliente(null, true, new Date()), devedor);
		// Due dates are relative to now, so -10 is overdue and 10 is future; devedor's only charge
		// is open and overdue, while ativo's overdue ones are paid or cancelled, so by
		// Clientes.verificaContaAtrasada only devedor is late.
		List<Cobranca> cobrancas = List.of(cobranca(devedor, -10, false, false), cobranca(ativo, -10, true, false),
				cobranca(ativo, -5, false, true), cobranca(ativo, 10, false, false));

		Produto servico = produto(TipoCategoriaProduto.SERVICO);
		Produto caneta = produto(TipoCategoriaProduto.PRODUTO);
		Produto tinta = produto(TipoCategoriaProduto.PRODUTO);
		Produto kit = produto(TipoCategoriaProduto.PRODUTO);
		ProdutoComposicao composicao = salvar(new ProdutoComposicao());
		composicao.setProduto(kit);
		composicao.setProdutoBase(tinta);
		composicao.setQuantidade(2.0);
		// The composition list is the inverse (mappedBy) side, which JPA does not fill on its own;
		// adding to it lets code reading kit in this EntityManager see the composition without a
		// reload.
		kit.getProdutoComposicaoList().add(composicao);
		// Lots: caneta 10, tinta 20, kit 3; with 2 tinta per kit, the rule the tests check (base
		// quantity times kit quantity) would draw 10 from tinta for the 5 kits sold.
		List<ProdutoLote> lotes = List.of(lote(caneta, 10.0), lote(tinta, 20.0), lote(kit, 3.0));

		VendaCabecalho venda = salvar(new VendaCabecalho());
		venda.setStatus(StatusVenda.ABERTO);
		// A service item with no lot; the tests expect service items to leave lots unchanged.
		item(venda, servico, null, 1.0);
		// This item names caneta's lot directly: 4 of its 10.
		item(venda, caneta, lotes.get(0), 4.0);
		item(venda, kit, null, 5.0); // mais do que o estoque do lote
		// Committed before the stock call so the controller works on rows already in the database.
		manager.getTransaction().commit();

		// Copied first because the lots are managed instances that can change in memory during the
		// call, and reading them afterwards would give only the new values.
		List<Double> antes = lotes.stream().map(ProdutoLote::getQuantidade).toList();
		new ControleManipularEstoque().baixarItensEstoque(venda.getVendaDetalheList());
		for (int i = 0; i < lotes.size(); i++) {
			ProdutoLote lote = lotes.get(i);
			// Reloads from the database, so the printed value is what was stored, not only what is
			// in memory.
			manager.refresh(lote);
			System.out.println("Lote " + lote.getId() + " do produto " + lote.getProduto().getId() + ": "
					+ antes.get(i) + " -> " + lote.getQuantidade());
		}

		List<VendaDetalhe> itens = venda.getVendaDetalheList();
		// Swing components are created on the event dispatch thread; the lambda uses the lists
		// already filled above.
		SwingUtilities.invokeLater(() -> {
			JTabbedPane abas = new JTabbedPane();
			aba(abas, "Categorias", new TableModelCategoriaCliente(List.of(categoria)), new TableRenderCategoriaCliente());
			aba(abas, "Clientes", new TableModelCliente(clientes), new TableRenderCliente());
			aba(abas, "Cobranças Efi", new TableModelCobrancaEfi(cobrancas), new TableRenderCobranca());
			aba(abas, "Cobranças Bradesco", new TableModelCobrancaBradesco(cobrancas), new TableRenderCobrancaBradesco());
			aba(abas, "Venda detalhada", new TableModelItensVendaDetalhada(itens), new TableRenderProdutoVenda());
			aba(abas, "PDV", new TableModelItensPdv(itens), new TableRenderProdutoVendaPdv());
			JFrame janela = new JFrame("Galrivik - exemplo");
			janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			janela.add(abas);
			janela.setSize(700, 250);
			janela.setVisible(true);
		});
	}

	private static void aba(JTabbedPane abas, String titulo, TableModel modelo, TableCellRenderer renderer) {
		JTable tabela = new JTable(modelo);
		// TableModelLista keeps AbstractTableModel's getColumnClass, which returns Object for
		// every column, so this one renderer paints all cells.
		tabela.setDefaultRenderer(Object.class, renderer);
		abas.addTab(titulo, new JScrollPane(tabela));
	}

	// Grava dentro da transação aberta; o que for alterado depois vai junto no commit.
	private static <T> T salvar(T objeto) {
		manager.persist(objeto);
		return objeto;
	}

	private static Cliente cliente(CategoriaCliente categoria, boolean ativo, Date bloqueio) {
		Cliente cliente = salvar(new Cliente());
		cliente.setCategoriaCliente(categoria);
		cliente.setAtivo(ativo);
		cliente.setDataBloqueioServidorVelejar(bloqueio);
		return cliente;
	}

	private static Cobranca cobranca(Cliente cliente, int dias, boolean quitado, boolean cancelado) {
		Cobranca cobranca = salvar(new Cobranca());
		cobranca.setCliente(cliente);
		cobranca.setDataVencimento(new Date(System.currentTimeMillis() + dias * DIA));
		cobranca.setQuitado(quitado);
		cobranca.setCancelado(cancelado);
		return cobranca;
	}

	private static Produto produto(TipoCategoriaProduto tipo) {
		CategoriaProduto categoria = salvar(new CategoriaProduto());
		categoria.setTipoCategoriaProduto(tipo);
		Produto produto = salvar(new Produto());
		produto.setCategoria(categoria);
		produto.setValorMinimoVenda(9.9);
		return produto;
	}

	private static ProdutoLote lote(Produto produto, Double quantidade) {
		ProdutoLote lote = salvar(new ProdutoLote());
		lote.setProduto(produto);
		lote.setQuantidade(quantidade);
		lote.setQuantidadeFiscal(quantidade);
		// Keeps the product's in-memory lot list in step with the new lot, which getEstoqueTotal
		// sums.
		produto.getProdutoLoteList().add(lote);
		return lote;
	}

	private static void item(VendaCabecalho venda, Produto produto, ProdutoLote lote, Double quantidade) {
		VendaDetalhe item = salvar(new VendaDetalhe());
		item.setVendaCabecalho(venda);
		item.setProduto(produto);
		item.setProdutoLote(lote);
		item.setQuantidade(quantidade);
		// Same for the sale: baixarItensEstoque receives this very list.
		venda.getVendaDetalheList().add(item);
	}

}
