/*
 * Product kinds; the tests expect SERVICO items to leave lots unchanged.
 */
package br.com.galrivik.model;

public enum TipoCategoriaProduto {
	SERVICO, PRODUTO
}
