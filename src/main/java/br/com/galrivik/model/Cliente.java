/*
 * Client entity with an optional category, an active flag and a blocking timestamp; the client
 * table shows these and the renderer colors rows from them, while late charges are counted by a
 * separate query.
 */
package br.com.galrivik.model;

import java.util.Date;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

@Entity
public class Cliente {

	@Id
	@GeneratedValue
	private Long id;
	@ManyToOne
	private CategoriaCliente categoriaCliente;
	/**
	 * Boxed, so it may be null; the seeding helpers here always set it.
	 */
	private Boolean ativo;
	/**
	 * Any non-null date marks the client as blocked; the tests expect a violet row as soon as it
	 * is set.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataBloqueioServidorVelejar;

	public Long getId() {
		return id;
	}

	public CategoriaCliente getCategoriaCliente() {
		return categoriaCliente;
	}

	public void setCategoriaCliente(CategoriaCliente categoriaCliente) {
		this.categoriaCliente = categoriaCliente;
	}

	public Boolean getAtivo() {
		return ativo;
	}

	public void setAtivo(Boolean ativo) {
		this.ativo = ativo;
	}

	public Date getDataBloqueioServidorVelejar() {
		return dataBloqueioServidorVelejar;
	}

	public void setDataBloqueioServidorVelejar(Date dataBloqueioServidorVelejar) {
		this.dataBloqueioServidorVelejar = dataBloqueioServidorVelejar;
	}

}
