/*
 * Holds process-wide settings as static fields, read and changed through static accessors, with no
 * instance state. The version, AI source and WhatsApp server address have getters only. The
 * schema-generation mode, the sincronizando flag and the fazerBackup flag can also be set, and a
 * change is seen by every later caller.
 */
package br.com.galrivik.atualizacao;

public class ParametrosSistema {

	private static Double versaoAtual = 2.415;
	/**
	 * Kept exactly as passed to setHBM2DDL_AUTO; the setter does no check on the value.
	 */
	private static String HBM2DDL_AUTO = "none";
	private static String fonteIa = "gpt-4o";
	private static boolean sincronizando = false;
	private static boolean fazerBackup = false;
	private static String ipServidorWhatsApp = "203.0.113.10";

	public static Double getVersaoAtual() {
		return versaoAtual;
	}

	public static String getHBM2DDL_AUTO() {
		return HBM2DDL_AUTO;
	}

	public static void setHBM2DDL_AUTO(String hBM2DDL_AUTO) {
		HBM2DDL_AUTO = hBM2DDL_AUTO;
	}

	public static boolean isSincronizando() {
		return sincronizando;
	}

	public static void setSincronizando(boolean sincronizando) {
		ParametrosSistema.sincronizando = sincronizando;
	}

	public static boolean isFazerBackup() {
		return fazerBackup;
	}

	public static void setFazerBackup(boolean fazerBackup) {
		ParametrosSistema.fazerBackup = fazerBackup;
	}

	public static String getIpServidorWhatsApp() {
		return ipServidorWhatsApp;
	}

	public static String getFonteIa() {
		return fonteIa;
	}
	

}
