/*
 * Checks the stock controller against the shared test database: sale reduction with and without
 * lots, kits and services; returning a closed sale's items; and fiscal stock reduction from
 * invoice items. Expected values are read back with relido, so they reflect what was stored.
 */
package br.com.galrivik.controle;

import static br.com.galrivik.BancoTeste.detalhe;
import static br.com.galrivik.BancoTeste.empresa;
import static br.com.galrivik.BancoTeste.lote;
import static br.com.galrivik.BancoTeste.produto;
import static br.com.galrivik.BancoTeste.relido;
import static br.com.galrivik.BancoTeste.salvar;
import static br.com.galrivik.BancoTeste.venda;
import static br.com.galrivik.model.TipoCategoriaProduto.PRODUTO;
import static br.com.galrivik.model.TipoCategoriaProduto.SERVICO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import br.com.galrivik.BancoTeste;

import br.com.galrivik.model.Produto;
import br.com.galrivik.model.ProdutoComposicao;
import br.com.galrivik.model.ProdutoLote;
import br.com.galrivik.model.StatusVenda;
import br.com.galrivik.model.VendaCabecalho;
import br.com.galrivik.model.nfe.NfeDetalhe;

class ControleManipularEstoqueTest {

	private final ControleManipularEstoque controle = new ControleManipularEstoque();

	@BeforeAll
	static void criarBanco() {
		BancoTeste.abrir();
	}

	@Test
	void baixarItensEstoqueTiraDoLoteDaComposicaoEPulaServico() {
		// No selling without stock, composition reduction on.
		empresa(false, true);
		// All tests share one database, so each builds its own products and lots instead of
		// relying on ids.
		Produto produto = produto(PRODUTO), kit = produto(PRODUTO), base = produto(PRODUTO), servico = produto(SERVICO);
		ProdutoLote vazio = lote(produto, 0.0, 0.0), antigo = lote(produto, 3.0, 0.0), novo = lote(produto, 10.0, 0.0);
		ProdutoLote loteKit = lote(kit, 4.0, 0.0), loteBase = lote(base, 10.0, 0.0), loteServico = lote(servico, 5.0, 0.0);
		ProdutoComposicao composicao = new ProdutoComposicao();
		composicao.setProduto(kit);
		composicao.setProdutoBase(base);
		composicao.setQuantidade(0.5);
		kit.getProdutoComposicaoList().add(salvar(composicao));
		VendaCabecalho venda = venda(StatusVenda.ABERTO);

		controle.baixarItensEstoque(List.of(detalhe(venda, produto, null, 5.0), detalhe(venda, produto, novo, 2.0),
				detalhe(venda, kit, null, 2.0), detalhe(venda, servico, loteServico, 1.0)));

		// Expected for produto: vazio stays 0, antigo goes 3 to 0 and novo 10 to 8. Kit lot 4
		// minus 2 is 2; base 10 minus 2 kits times 0.5 is 9. The service lot stays 5 with sinc
		// still true.
		assertEquals(0.0, relido(vazio).getQuantidade());
		assertEquals(0.0, relido(antigo).getQuantidade());
		assertFalse(antigo.isSinc());
		assertEquals(8.0, relido(novo).getQuantidade());
		assertEquals(2.0, relido(loteKit).getQuantidade());
		assertEquals(9.0, relido(loteBase).getQuantidade());
		assertEquals(5.0, relido(loteServico).getQuantidade());
		assertTrue(loteServico.isSinc());

		// Sem baixa de composição na empresa, a base fica como está.
		empresa(false, false);
		controle.baixarItensEstoque(List.of(detalhe(venda, kit, null, 1.0)));
		// Kit lot 2 minus 1 is 1.
		assertEquals(1.0, relido(loteKit).getQuantidade());
		assertEquals(9.0, relido(loteBase).getQuantidade());
	}

	@Test
	void retornarItemEstoqueDevolveAosLotes() {
		Produto produto = produto(PRODUTO);
		ProdutoLote lote = lote(produto, 4.0, 0.0);
		VendaCabecalho venda = venda(StatusVenda.FECHADO);
		detalhe(venda, produto, lote, 3.0);
		// No lot, so nothing comes back for this item; only the 3 returns: 4 + 3 = 7, the same as
		// Produto.adicionarEstoque gives.
		detalhe(venda, produto, null, 1.0);

		controle.retornarItemEstoque(venda);

		assertEquals(7.0, relido(lote).getQuantidade());
		assertFalse(lote.isSinc());
	}

	@Test
	void baixarItensExposicaoTiraDoEstoqueFiscal() {
		Produto produto = produto(PRODUTO);
		ProdutoLote semFiscal = lote(produto, 5.0, 0.0), fiscal = lote(produto, 5.0, 2.0);
		// semProduto has no product and is passed first, so the call must get past it.
		NfeDetalhe item = new NfeDetalhe(), semProduto = new NfeDetalhe();
		item.setProduto(produto);
		item.setQuantidadeComercial(5.0);

		controle.baixarItensExposicao(List.of(semProduto, item));

		// Only fiscal has fiscal stock (2), so just 2 of the 5 requested come off and it reaches 0
		// while its physical 5 stays; semFiscal has fiscal 0 and keeps sinc true.
		assertEquals(0.0, relido(fiscal).getQuantidadeFiscal());
		assertEquals(5.0, fiscal.getQuantidade());
		assertFalse(fiscal.isSinc());
		assertTrue(relido(semFiscal).isSinc());
	}

}
