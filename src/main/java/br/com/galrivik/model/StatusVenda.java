/*
 * Sale states; the tests flag stock shortage only on ABERTO sales.
 */
package br.com.galrivik.model;

public enum StatusVenda {
	ABERTO, FECHADO
}
