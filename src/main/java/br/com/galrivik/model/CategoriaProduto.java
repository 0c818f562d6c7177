/*
 * Product category entity whose type, according to the tests, decides whether a sold product's
 * lots are reduced.
 */
package br.com.galrivik.model;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class CategoriaProduto {

	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Stored as the enum name, so reordering SERVICO and PRODUTO leaves saved rows valid while
	 * renaming one does not.
	 */
	@Enumerated(EnumType.STRING)
	private TipoCategoriaProduto tipoCategoriaProduto;

	public Long getId() {
		return id;
	}

	public TipoCategoriaProduto getTipoCategoriaProduto() {
		return tipoCategoriaProduto;
	}

	public void setTipoCategoriaProduto(TipoCategoriaProduto tipoCategoriaProduto) {
		this.tipoCategoriaProduto = tipoCategoriaProduto;
	}

}
