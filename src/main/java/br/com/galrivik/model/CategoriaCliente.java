/*
 * Client category entity with a generated id and an optional packed RGB color that the renderer
 * uses as row background; a null color renders white.
 */
package br.com.galrivik.model;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

@Entity
public class CategoriaCliente {

	@Id
	@GeneratedValue
	private Long id;
	private Integer corRGBCategoria;

	public Long getId() {
		return id;
	}

	public Integer getCorRGBCategoria() {
		return corRGBCategoria;
	}

	public void setCorRGBCategoria(Integer corRGBCategoria) {
		this.corRGBCategoria = corRGBCategoria;
	}

}
