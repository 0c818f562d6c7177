/*
 * Process-wide holder of the current company: getEmpresa returns null until setEmpresa runs, and
 * each later call replaces it for every caller.
 */
package br.com.galrivik.security;

import br.com.galrivik.model.Empresa;

/**
 * A empresa logada, para todo o processo. Quem faz o login a define.
 */
public class Logado {

	private static Empresa empresa;

	public static Empresa getEmpresa() {
		return empresa;
	}

	public static void setEmpresa(Empresa empresa) {
		Logado.empresa = empresa;
	}

}
