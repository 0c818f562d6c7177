/*
 * Test fixture helpers, each building one entity, persisting it in its own committed transaction
 * and returning it. Every helper calls abrir, which sets the schema mode to create before getting
 * the shared EntityManager; only the first call in the JVM builds the factory, so the database
 * starts empty once and is then shared by all test classes. Saved objects stay managed, so relido
 * can reload them after the controller writes.
 */
package br.com.galrivik;

import br.com.galrivik.atualizacao.ParametrosSistema;
import br.com.galrivik.model.CategoriaProduto;
import br.com.galrivik.model.Empresa;
import br.com.galrivik.model.Produto;
import br.com.galrivik.model.ProdutoLote;
import br.com.galrivik.model.StatusVenda;
import br.com.galrivik.model.TipoCategoriaProduto;
import br.com.galrivik.model.VendaCabecalho;
import br.com.galrivik.model.VendaDetalhe;
import br.com.galrivik.security.Logado;
import br.com.galrivik.util.JpaUtil;
import jakarta.persistence.EntityManager;

/**
 * Monta os dados dos testes no H2, pelo EntityManager compartilhado.
 */
public class BancoTeste {

	public static EntityManager abrir() {
		ParametrosSistema.setHBM2DDL_AUTO("create");
		return JpaUtil.getEntityManager();
	}

	/**
	 * Cannot be called while a transaction is active on the shared manager, because begin would
	 * fail.
	 */
	public static <T> T salvar(T objeto) {
		EntityManager manager = abrir();
		manager.getTransaction().begin();
		manager.persist(objeto);
		manager.getTransaction().commit();
		return objeto;
	}

	// Relê do banco o que foi gravado.
	public static ProdutoLote relido(ProdutoLote lote) {
		// refresh overwrites the in-memory fields, so values set but never saved are lost.
		abrir().refresh(lote);
		return lote;
	}

	public static void empresa(boolean venderSemEstoque, boolean baixaComposicaoVenda) {
		Empresa empresa = new Empresa();
		empresa.setVenderSemEstoque(venderSemEstoque);
		empresa.setBaixaComposicaoVenda(baixaComposicaoVenda);
		Logado.setEmpresa(empresa);
	}

	public static Produto produto(TipoCategoriaProduto tipo) {
		CategoriaProduto categoria = new CategoriaProduto();
		categoria.setTipoCategoriaProduto(tipo);
		Produto produto = new Produto();
		// The category is saved first because Produto's @ManyToOne declares no cascade, so the
		// product must point to a persisted category.
		produto.setCategoria(salvar(categoria));
		produto.setValorMinimoVenda(9.5);
		return salvar(produto);
	}

	public static ProdutoLote lote(Produto produto, Double quantidade, Double quantidadeFiscal) {
		ProdutoLote lote = new ProdutoLote();
		lote.setProduto(produto);
		lote.setQuantidade(quantidade);
		lote.setQuantidadeFiscal(quantidadeFiscal);
		// Starts true so a test can tell a lot that was changed (false) from one left alone.
		lote.setSinc(true);
		// Added to the product's in-memory list so getEstoqueTotal and getEstoqueFiscalTotal see
		// the lot without a reload.
		produto.getProdutoLoteList().add(lote);
		return salvar(lote);
	}

	public static VendaCabecalho venda(StatusVenda status) {
		VendaCabecalho venda = new VendaCabecalho();
		venda.setStatus(status);
		return salvar(venda);
	}

	public static VendaDetalhe detalhe(VendaCabecalho venda, Produto produto, ProdutoLote lote, Double quantidade) {
		VendaDetalhe detalhe = new VendaDetalhe();
		detalhe.setVendaCabecalho(venda);
		detalhe.setProduto(produto);
		detalhe.setProdutoLote(lote);
		detalhe.setQuantidade(quantidade);
		// Keeps the header's in-memory item list complete, as the controller and renderers read
		// it.
		venda.getVendaDetalheList().add(detalhe);
		return salvar(detalhe);
	}

}
