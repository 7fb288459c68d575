package br.com.ixvatia.scai.controleacesso.model.vo;

import br.com.ixvatia.secg.gestaoviagem.model.vo.ColaboradorCorpVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Serializable value object for a user. The linked users, prestador and colaborador are serialized
 * with it, so those classes must be serializable as well.
 */
public class UsuarioVO implements Serializable {

	private static final long serialVersionUID = -1391859588780571264L;
	private Long codigoUsuario;
	private String nomeUsuario;
	private Long matricula;
	private PrestadorVO prestador;
	/**
	 * codigoTipoUsuario (Integer) and tipoUsuario (Short) are separate fields, and this class
	 * never keeps them in step.
	 */
	private Integer codigoTipoUsuario;

	private Short tipoUsuario;
	/**
	 * A new instance, from either constructor, starts with status 'S'. setStatus accepts null, and
	 * unboxing that to char throws NullPointerException.
	 */
	private Character status = 'S';
	private Date dataHoraUltimaAtualizacao;
	/**
	 * May refer to other UsuarioVO instances or to this one. Java serialization writes each shared
	 * object only once.
	 */
	private UsuarioVO usuarioSuperiorCtrlAcesso;
	private UsuarioVO usuarioUltAlteracao;
	private ColaboradorCorpVO colaborador;
	/**
	 * Collections start empty so items can be added through the getters without a null check. The
	 * getters return the same objects, not copies.
	 */
	private Collection<PerfilVO> perfis = new ArrayList<PerfilVO>();
	private Collection<ModuloVO> modulos = new ArrayList<ModuloVO>();
	private Collection<MetodoModuloAcaoVO> permissoes = new ArrayList<MetodoModuloAcaoVO>();
	private Collection<SubSistemaVO> subsistema = new ArrayList<SubSistemaVO>();
	private Collection<SistemaVO> sistema = new ArrayList<SistemaVO>();

	private String codigoPerfilAdm;

	public String getCodigoPerfilAdm() {
		return codigoPerfilAdm;
	}

	public void setCodigoPerfilAdm(String codigoPerfilAdm) {
		this.codigoPerfilAdm = codigoPerfilAdm;
	}

	/**
	 * Goes through setCodigoUsuario. All other fields keep their initial values, status 'S'
	 * included.
	 */
	public UsuarioVO(final Long codigoNovo) {
		this.setCodigoUsuario(codigoNovo);
	}

    /**
     * Construtor padrão
     *
     * */
    public UsuarioVO() {

    }

    /**
	 * get method
	 *
	 * @return Collection
	 */
	public Collection<PerfilVO> getPerfis() {
		return this.perfis;
	}

	/**
	 *
	 * @param perfisNovo
	 */
	public void setPerfis(final Collection<PerfilVO> perfisNovo) {
		this.perfis = perfisNovo;
	}

	/**
	 * get method
	 *
	 * @return Collection
	 */
	public Collection<ModuloVO> getModulos() {
		return this.modulos;
	}

	/**
	 *
	 * @param modulos
	 */
	public void setModulos(final Collection<ModuloVO> modulos) {
		this.modulos = modulos;
	}

	/**
	 * get method
	 *
	 * @return Long
	 */
	public Long getCodigoUsuario() {
		return codigoUsuario;
	}

	/**
	 *
	 * @param codigoNovo
	 */
	public void setCodigoUsuario(final Long codigoNovo) {
		codigoUsuario = codigoNovo;
	}




	/**
	 * get method
	 *
	 * @return Date
	 */
	public Date getDataHoraUltimaAtualizacao() {
		return dataHoraUltimaAtualizacao;
	}

	/**
	 *
	 * @param dataHoraUltimaAtualizacaoNovo
	 */
	public void setDataHoraUltimaAtualizacao(final Date dataHoraUltimaAtualizacaoNovo) {
		dataHoraUltimaAtualizacao = dataHoraUltimaAtualizacaoNovo;
	}


	/**
	 * get method
	 *
	 * @return Character
	 */
	public Character getStatus() {
		return status;
	}

	/**
	 *
	 * @param statusNovo
	 */
	public void setStatus(final Character statusNovo) {
		status = statusNovo;
	}

	/**
	 * get method
	 *
	 * @return UsuarioVO
	 */
	public UsuarioVO getUsuarioUltAlteracao() {
		return usuarioUltAlteracao;
	}

	/**
	 *
	 * @param usuarioUltAlteracaoNovo
	 */
	public void setUsuarioUltAlteracao(UsuarioVO usuarioUltAlteracaoNovo) {
		usuarioUltAlteracao = usuarioUltAlteracaoNovo;
	}

	/**
	 * get method
	 *
	 * @return Collection
	 */
	public Collection<MetodoModuloAcaoVO> getPermissoes() {
		return permissoes;
	}

	/**
	 * set method
	 *
	 * @param permissoesNovo
	 */
	public void setPermissoes(Collection<MetodoModuloAcaoVO> permissoesNovo) {
		permissoes = permissoesNovo;
	}

	/**
	 * @return the tipoUsuario
	 */
	public Short getTipoUsuario() {
		return tipoUsuario;
	}

	/**
	 * @param tipoUsuario
	 *            the tipoUsuario to set
	 */
	public void setTipoUsuario(Short tipoUsuario) {
		this.tipoUsuario = tipoUsuario;
	}

	/**
	 * @return the usuarioSuperiorCtrlAcesso
	 */
	public UsuarioVO getUsuarioSuperiorCtrlAcesso() {
		return this.usuarioSuperiorCtrlAcesso;
	}

	/**
	 * @param usuarioSuperiorCtrlAcesso
	 *            the usuarioSuperiorCtrlAcesso to set
	 */
	public void setUsuarioSuperiorCtrlAcesso(UsuarioVO usuarioSuperiorCtrlAcesso) {
		this.usuarioSuperiorCtrlAcesso = usuarioSuperiorCtrlAcesso;
	}

	/**
	 * @return the colaborador
	 */
	public ColaboradorCorpVO getColaborador() {
		return colaborador;
	}

	/**
	 * @param colaborador
	 *            the colaborador to set
	 */
	public void setColaborador(ColaboradorCorpVO colaborador) {
		this.colaborador = colaborador;
	}

	/**
	 * @return the nomeUsuario
	 */
	public String getNomeUsuario() {
		return nomeUsuario;
	}

	/**
	 * @param nomeUsuario
	 *            the nomeUsuario to set
	 */
	public void setNomeUsuario(final String nomeUsuario) {
		this.nomeUsuario = nomeUsuario;
	}

	/**
	 * @return the sistema
	 */
	public Collection<SistemaVO> getSistema() {
		return this.sistema;
	}

	/**
	 * @param sistema
	 *            the sistema to set
	 */
	public void setSistema(SistemaVO sistema) {
		// Replaces the whole list with one holding only this system, dropping earlier entries. A
		// null argument gives a one-element list containing null.
		this.sistema = new ArrayList<SistemaVO>();
		this.sistema.add(sistema);
	}

	/**
	 * @return the subsistema
	 */
	public Collection<SubSistemaVO> getSubsistema() {
		return this.subsistema;
	}

	/**
	 * @param subsistema
	 *            the subsistema to set
	 */
	public void setSubsistema(final Collection<SubSistemaVO> subsistema) {
		this.subsistema = subsistema;
	}

	/**
	 * @return the matricula
	 */
	public Long getMatricula() {
		return matricula;
	}

	/**
	 * @param matricula
	 *            the matricula to set
	 */
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	/**
	 * @param sistema
	 *            the sistema to set
	 */
	public void setSistema(Collection<SistemaVO> sistema) {
		// Stores the given reference. A literal setSistema(null) does not compile, since it fits
		// both overloads; cast the null to pick one.
		this.sistema = sistema;
	}

	public PrestadorVO getPrestador() {
		return prestador;
	}

	public void setPrestador(PrestadorVO prestador) {
		this.prestador = prestador;
	}

	public Integer getCodigoTipoUsuario() {
		return codigoTipoUsuario;
	}

	public void setCodigoTipoUsuario(Integer codigoTipoUsuario) {
		this.codigoTipoUsuario = codigoTipoUsuario;
	}

}
