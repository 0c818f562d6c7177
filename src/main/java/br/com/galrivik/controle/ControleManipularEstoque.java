/*
 * Adjusts stock quantities held on product lots. Sale items lower the physical quantidade of one
 * lot each and, when the logged company enables it, the lots of the composition's base products.
 * Exposure (NF-e) items lower quantidadeFiscal instead. Cancelling a sale hands each item back to
 * Produto.adicionarEstoque. Every changed lot has its sinc flag cleared and is saved through
 * guardarSemConfirmacao, using the repositories held in the fields of this instance.
 */
package br.com.galrivik.controle;

import br.com.galrivik.model.Produto;
import br.com.galrivik.model.ProdutoComposicao;
import br.com.galrivik.model.ProdutoLote;
import br.com.galrivik.model.VendaCabecalho;
import br.com.galrivik.model.VendaDetalhe;
import br.com.galrivik.model.nfe.NfeDetalhe;
import br.com.galrivik.repository.Produtos;
import br.com.galrivik.repository.ProdutosLote;
import br.com.galrivik.repository.VendasCabecalho;
import br.com.galrivik.security.Logado;

import java.util.List;

public class ControleManipularEstoque {
	private VendasCabecalho vendasCabecalho = new VendasCabecalho();
	private Produtos produtos = new Produtos();
	private ProdutosLote produtosLote = new ProdutosLote();

	// ###########################################################################
	public void baixarItensEstoque(List<VendaDetalhe> vendaDetalheList) {

		// A null list leaves stock untouched.
		if (vendaDetalheList == null) {
			return;
		}

		for (VendaDetalhe detalhe : vendaDetalheList) {

			// Pula baixa de estoque para itens de serviço
			if (detalhe.getProduto().getCategoria() != null
					&& detalhe.getProduto().getCategoria().getTipoCategoriaProduto().toString().equals("SERVICO")) {
				// A category whose type prints as SERVICO skips the rest of the loop, so no
				// composition is lowered for it either; a null category counts as a stock item.
				continue;
			}

			// tenta pegar lote específico informado no detalhe
			ProdutoLote lote = null;

			if (detalhe.getProdutoLote() != null && detalhe.getProdutoLote().getId() != null) {
				// The lot is read again by id, so the quantity lowered is the stored one, not the
				// copy carried on the detail.
				lote = produtosLote.porId(detalhe.getProdutoLote().getId());
			}

			// se não tiver lote informado, pega o primeiro com estoque
			if (lote == null) {
				Produto produto = produtos.porId(detalhe.getProduto().getId());
				// With no lot given, only the first lot in the repository's list of lots with
				// stock is used, whatever quantity it holds.
				List<ProdutoLote> lotesDoProduto = produtosLote.porIdProdutoComEstoqueList(produto.getId(), false);
				if (lotesDoProduto != null && !lotesDoProduto.isEmpty()) {
					lote = lotesDoProduto.get(0);
				}
			}

			if (lote != null) {
				// baixa no estoque físico (quantidade)
				Double qtdAtual = lote.getQuantidade() != null ? lote.getQuantidade().doubleValue() : 0.0;
				Double qtdBaixar = detalhe.getQuantidade() != null ? detalhe.getQuantidade().doubleValue() : 0.0;
				Double novaQtd = qtdAtual - qtdBaixar;
				// The result is clamped at zero, and the excess is not carried to another lot.
				// Example: lot holds 3, item sells 5, 3 - 5 = -2, so 0 is stored.
				lote.setQuantidade(novaQtd < 0 ? 0.0 : novaQtd);
				lote.setSinc(false);

				produtosLote.guardarSemConfirmacao(lote);
			}

			// Baixa de composição se configurado
			if (Logado.getEmpresa().isBaixaComposicaoVenda()) {
				baixarComposicao(detalhe.getProduto(), detalhe.getQuantidade());
			}
		}

	}

	/**
	 * Baixa do estoque os produtos-base de uma composição.
	 * 
	 * Ao vender um produto com composição definida, o estoque dos itens
	 * base que o compõem é baixado automaticamente junto com o produto pai.
	 * 
	 * @param produtoPai      produto principal vendido
	 * @param quantidadeVendida quantidade vendida do produto pai
	 */
	private void baixarComposicao(Produto produtoPai, Double quantidadeVendida) {
		if (produtoPai.getProdutoComposicaoList() == null) {
			return;
		}

		for (ProdutoComposicao composicao : produtoPai.getProdutoComposicaoList()) {
			if (composicao.getProdutoBase() == null) {
				continue;
			}

			Produto produtoBase = composicao.getProdutoBase();
			Double qtdComposicao = composicao.getQuantidade() != null ? composicao.getQuantidade().doubleValue() : 0.0;
			// quantidadeVendida must not be null, since it is unboxed here. Example: 2 units sold
			// with a composition quantity of 0.5 gives 1.0 to lower; a null composition quantity
			// gives 0.
			Double qtdTotalBaixar = quantidadeVendida * qtdComposicao;

			// busca lote com estoque do produto base
			List<ProdutoLote> lotesBase = produtosLote.porIdProdutoComEstoqueList(produtoBase.getId(), false);
			if (lotesBase != null && !lotesBase.isEmpty()) {
				// Only the first base lot is lowered, clamped at zero like the sale lot.
				ProdutoLote loteBase = lotesBase.get(0);
				Double qtdAtual = loteBase.getQuantidade() != null ? loteBase.getQuantidade().doubleValue() : 0.0;
				Double novaQtd = qtdAtual - qtdTotalBaixar;
				loteBase.setQuantidade(novaQtd < 0 ? 0.0 : novaQtd);
				loteBase.setSinc(false);

				produtosLote.guardarSemConfirmacao(loteBase);
			}
		}
	}

	// ###########################################################################
	public void retornarItemEstoque(VendaCabecalho vendaCabecalho) {
		// The sale is reloaded by id, so the items come from the repository and not from the
		// object passed in.
		vendaCabecalho = vendasCabecalho.porId(vendaCabecalho.getId());
		for (VendaDetalhe vDetalhe : vendaCabecalho.getVendaDetalheList()) {
			vDetalhe.getProduto().adicionarEstoque(vDetalhe);

			if (vDetalhe.getProdutoLote() != null && vDetalhe.getProdutoLote().getId() != null) {
				ProdutoLote lote = produtosLote.porId(vDetalhe.getProdutoLote().getId());
				// The lot is fetched fresh and saved again; this method changes no quantity on it.
				produtosLote.guardarSemConfirmacao(lote);
			}
		}
	}

	// ###########################################################################
	public void baixarItensExposicao(List<NfeDetalhe> nfeDetalheList) {

		if (nfeDetalheList == null) {
			return;
		}

		for (NfeDetalhe detalhe : nfeDetalheList) {

			// Items with no product or no product id are skipped.
			if (detalhe.getProduto() == null || detalhe.getProduto().getId() == null) {
				continue;
			}

			// Uses the query for lots with fiscal stock and changes only quantidadeFiscal, leaving
			// the physical quantidade untouched.
			List<ProdutoLote> lotes = produtosLote.porIdProdutoComEstoqueFiscalList(detalhe.getProduto().getId(), false);

			if (lotes == null || lotes.isEmpty()) {
				continue;
			}

			ProdutoLote lote = lotes.get(0);

			Double qtdFiscal = lote.getQuantidadeFiscal() != null ? lote.getQuantidadeFiscal().doubleValue() : 0.0;
			Double qtdBaixar = detalhe.getQuantidadeComercial() != null ? detalhe.getQuantidadeComercial().doubleValue()
					: 0.0;

			Double novaQtd = qtdFiscal - qtdBaixar;
			// Clamped at zero. Example: fiscal 4, commercial quantity 6, so 0 is stored.
			lote.setQuantidadeFiscal(novaQtd < 0 ? 0.0 : novaQtd);
			lote.setSinc(false);

			produtosLote.guardarSemConfirmacao(lote);
		}
	}

}
