/*
 * Describes a user as seen by access control: identity, status, cost center and subsystem codes,
 * plus the profiles, modules and per-module permissions granted. Collections start empty, so
 * getters return non-null containers until a setter stores null. Getters hand out the live
 * collections, so callers that add to them change this object. Superior and last-modifier links
 * point to other instances of the same class, so one user may reference a chain of users that is
 * serialized along with it.
 */
package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UsuarioControleAcessoVO implements Serializable {

	private static final long serialVersionUID = -5432173743969720113L;
	private Long codigo;
	private String nome;
	private Long matricula;
	private Long cpf;
	/**
	 * Primitive, so an unset value reads as 0 rather than null.
	 */
	private long codSeguradora;
	/**
	 * Primitive char; until setStatus runs it holds the zero character rather than any status
	 * letter.
	 */
	private char status;
	private String email;
	private Date dataHoraUltimaAtualizacao;
	private UsuarioControleAcessoVO usuarioUltAlteracao;
	private UsuarioControleAcessoVO usuarioSuperiorCtrlAcesso;
	private Collection<PerfilControleAcessoVO> perfis = new ArrayList<PerfilControleAcessoVO>();
	private Collection<ModuloControleAcessoVO> modulos = new ArrayList<ModuloControleAcessoVO>();
	/**
	 * Keyed by String; putting a second permission under an existing key replaces the first, and
	 * HashMap also accepts a null key.
	 */
	private Map<String, PermissaoModuloControleAcessoVO> permissoes = new HashMap<String, PermissaoModuloControleAcessoVO>();
	private String codCentroCusto;
	private String codSubSistema;
	/**
	 * Starts true, so a user built by either constructor counts as administrator until
	 * setAdministrador(false) is called.
	 */
	private boolean administrador = true;


	public UsuarioControleAcessoVO () {

	}

	/**
	 * Routes through setCodigo, so every other field keeps its default: empty collections and
	 * administrador true.
	 */
	public UsuarioControleAcessoVO( Long codigoNovo ) {
		setCodigo( codigoNovo );
	}

	public Collection<PerfilControleAcessoVO> getPerfis() {
		return perfis;
	}

	/**
	 * Replaces the reference rather than copying elements, so the caller's collection becomes this
	 * object's state.
	 */
	public void setPerfis( Collection<PerfilControleAcessoVO> perfisNovo ) {
		perfis = perfisNovo;
	}

	public Collection<ModuloControleAcessoVO> getModulos() {
		return modulos;
	}

	public void setModulos( Collection<ModuloControleAcessoVO> modulos ) {
		this.modulos = modulos;
	}

	public Long getCodigo() {
		return codigo;
	}

	public void setCodigo( Long codigoNovo ) {
		codigo = codigoNovo;
	}

	public Long getCpf() {
		return cpf;
	}

	public void setCpf(Long cpfNovo) {
		cpf = cpfNovo;
	}

	public Date getDataHoraUltimaAtualizacao() {
		return dataHoraUltimaAtualizacao;
	}

	public void setDataHoraUltimaAtualizacao(Date dataHoraUltimaAtualizacaoNovo) {
		dataHoraUltimaAtualizacao = dataHoraUltimaAtualizacaoNovo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String emailNovo) {
		email = emailNovo;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matriculaNovo) {
		matricula = matriculaNovo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nomeNovo) {
		nome = nomeNovo;
	}

	public char getStatus() {
		return status;
	}

	public void setStatus(char statusNovo) {
		status = statusNovo;
	}

	public UsuarioControleAcessoVO getUsuarioUltAlteracao() {
		return usuarioUltAlteracao;
	}

	public void setUsuarioUltAlteracao(
			UsuarioControleAcessoVO usuarioUltAlteracaoNovo) {
		usuarioUltAlteracao = usuarioUltAlteracaoNovo;
	}

	/**
	 * @return permissoes
	 */
	public Map<String, PermissaoModuloControleAcessoVO> getPermissoes() {
		return permissoes;
	}

	/**
	 * @param permissoesNovo
	 */
	public void setPermissoes(
			Map<String, PermissaoModuloControleAcessoVO> permissoesNovo) {
		permissoes = permissoesNovo;
	}

	/**
	 * get method
	 *
	 * @return String
	 */
	public String getCodCentroCusto() {
		return codCentroCusto;
	}

	/**
	 *
	 * @param codCentroCustoNovo
	 */
	public void setCodCentroCusto(String codCentroCustoNovo) {
		codCentroCusto = codCentroCustoNovo;
	}

	public String getCodSubSistema() {
		return codSubSistema;
	}

	public void setCodSubSistema(String codSubSistemaNovo) {
		codSubSistema = codSubSistemaNovo;
	}

	public UsuarioControleAcessoVO getUsuarioSuperiorCtrlAcesso() {
		return usuarioSuperiorCtrlAcesso;
	}

	public void setUsuarioSuperiorCtrlAcesso(UsuarioControleAcessoVO usuarioSuperiorCtrlAcesso) {
		this.usuarioSuperiorCtrlAcesso = usuarioSuperiorCtrlAcesso;
	}

	public boolean isAdministrador() {
		return administrador;
	}

	public void setAdministrador(boolean administradorNovo) {
		administrador = administradorNovo;
	}

	/**
	 * @return the codSeguradora
	 */
	public long getCodSeguradora() {
		return codSeguradora;
	}

	/**
	 * @param codSeguradora the codSeguradora to set
	 */
	public void setCodSeguradora(long codSeguradora) {
		this.codSeguradora = codSeguradora;
	}

}
