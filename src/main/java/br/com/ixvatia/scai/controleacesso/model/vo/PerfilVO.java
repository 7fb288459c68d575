package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * JavaBean responsável pela representação dos dados do perfil do controle de
 * acesso.
 * 
 */
public class PerfilVO implements Serializable {

    /**
     * Value for version compatibility.
     */
    private static final long serialVersionUID = 6675393967373346743L;

    /**
     * Código do perfil.
     */
    private Long codigoPerfil;

    /**
     * Nome do perfil.
     */
    private String nomePerfil;

    /**
     * Descrição do perfil.
     */
    private String descricaoPerfil;

    /** <code>SistemaVO</code>. */
    private SistemaVO sistemaVO;

    /** <code>SubSistemaVO</code>. */
    private SubSistemaVO subSistemaVO;

    /** <code>Character</code>. */
    private Character codigoPerfilAdm;

    /** <code>Character</code>. */
    private Character codigoPerfilAtivo;

    /** <code>Integer</code>. */
    private Integer codigoTipoAcesso;

    /**
     * <code>UsuarioVO</code>.
     */
    private UsuarioVO usuarioVO;

    /**
     * <code>Date</code>.
     */
    private Date dataHoraUltimaAtualizacao;

    /**
     * <code>String</code> status.
     */
    private String status;

    /**
     * <code>String</code> nomeTipoAcesso.
     */
    private String nomeTipoAcesso;

    /**
     * <code>List</code> listaAcao.
     */
    private List<TipoAcaoVO> listaAcao;

    /**
     * <code>List</code> listaModulo.
     */
    private List<ModuloVO> listaModulo;

    /**
     * This is a Character wrapper, so null stays distinct from any flag value. Unboxing a null
     * into char throws NullPointerException.
     */
    private Character associadoModulo;

    public Character getAssociadoModulo() {
        return associadoModulo;
    }

    public void setAssociadoModulo(Character associadoModulo) {
        this.associadoModulo = associadoModulo;
    }

    /**
     * Construtor padrão.
     */
    public PerfilVO() {
		super();
	}

    /**
     * Construtor que seta o código.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public PerfilVO(Long codigoNovo) {
        // Only the code is set. listaAcao and listaModulo stay null, unlike the lists in
        // ModuloAcaoVO, which start empty.
        this.codigoPerfil = codigoNovo;
    }

    /**
     * @return the codigoPerfil
     */
    public Long getCodigoPerfil() {
        return codigoPerfil;
    }

    /**
     * @param codigoPerfil
     *            the codigoPerfil to set
     */
    public void setCodigoPerfil(Long codigoPerfil) {
        // There is no equals or hashCode override, so profiles with the same code are different
        // objects in sets and maps.
        this.codigoPerfil = codigoPerfil;
    }

    /**
     * @return the nomePerfil
     */
    public String getNomePerfil() {
        return nomePerfil;
    }

    /**
     * @param nomePerfil
     *            the nomePerfil to set
     */
    public void setNomePerfil(String nomePerfil) {
        this.nomePerfil = nomePerfil;
    }

    /**
     * @return the descricaoPerfil
     */
    public String getDescricaoPerfil() {
        return descricaoPerfil;
    }

    /**
     * @param descricaoPerfil
     *            the descricaoPerfil to set
     */
    public void setDescricaoPerfil(String descricaoPerfil) {
        this.descricaoPerfil = descricaoPerfil;
    }

    /**
     * Getter codigoPerfilAdm.
     * 
     * @return <CODE>Character</CODE>
     */
    public Character getCodigoPerfilAdm() {
        return codigoPerfilAdm;
    }

    /**
     * Setter codigoPerfilAdm.
     * 
     * @param codigoPerfilAdm
     *            <CODE>Character</CODE>
     */
    public void setCodigoPerfilAdm(Character codigoPerfilAdm) {
        // Character, so null means unset. A comparison with == against a char literal unboxes the
        // value and throws when it is null.
        this.codigoPerfilAdm = codigoPerfilAdm;
    }

    /**
     * Getter codigoPerfilAtivo.
     * 
     * @return <CODE>Character</CODE>
     */
    public Character getCodigoPerfilAtivo() {
        return codigoPerfilAtivo;
    }

    /**
     * Setter codigoPerfilAtivo.
     * 
     * @param codigoPerfilAtivo
     *            <CODE>Character</CODE>
     */
    public void setCodigoPerfilAtivo(Character codigoPerfilAtivo) {
        this.codigoPerfilAtivo = codigoPerfilAtivo;
    }

    /**
     * Getter dataHoraUltimaAtualizacao.
     * 
     * @return <CODE>Date</CODE>
     */
    public Date getDataHoraUltimaAtualizacao() {
        return dataHoraUltimaAtualizacao;
    }

    /**
     * Setter dataHoraUltimaAtualizacao.
     * 
     * @param dataHoraUltimaAtualizacao
     *            <CODE>Date</CODE>
     */
    public void setDataHoraUltimaAtualizacao(Date dataHoraUltimaAtualizacao) {
        // Stores the caller's Date instance itself, so later changes to that Date also change this
        // profile's timestamp.
        this.dataHoraUltimaAtualizacao = dataHoraUltimaAtualizacao;
    }

    /**
     * Getter sistemaVO.
     * 
     * @return <CODE>SistemaVO</CODE>
     */
    public SistemaVO getSistemaVO() {
        return sistemaVO;
    }

    /**
     * Setter sistemaVO.
     * 
     * @param sistemaVO
     *            <CODE>SistemaVO</CODE>
     */
    public void setSistemaVO(SistemaVO sistemaVO) {
        this.sistemaVO = sistemaVO;
    }

    /**
     * Getter subSistemaVO.
     * 
     * @return <CODE>SubSistemaVO</CODE>
     */
    public SubSistemaVO getSubSistemaVO() {
        return subSistemaVO;
    }

    /**
     * Setter subSistemaVO.
     * 
     * @param subSistemaVO
     *            <CODE>SubSistemaVO</CODE>
     */
    public void setSubSistemaVO(SubSistemaVO subSistemaVO) {
        this.subSistemaVO = subSistemaVO;
    }

    /**
     * Getter usuarioVO.
     * 
     * @return <CODE>UsuarioVO</CODE>
     */
    public UsuarioVO getUsuarioVO() {
        return usuarioVO;
    }

    /**
     * Setter usuarioVO.
     * 
     * @param usuarioVO
     *            <CODE>UsuarioVO</CODE>
     */
    public void setUsuarioVO(UsuarioVO usuarioVO) {
        this.usuarioVO = usuarioVO;
    }

    /**
     * Retorna o codigoTipoAcesso.
     * 
     * @return codigoTipoAcesso
     */
    public Integer getCodigoTipoAcesso() {
        return codigoTipoAcesso;
    }

    /**
     * Atualiza o codigoTipoAcesso.
     * 
     * @param codigoTipoAcesso
     *            o codigoTipoAcesso para atualizar
     */
    public void setCodigoTipoAcesso(Integer codigoTipoAcesso) {
        // Nothing keeps this code and nomeTipoAcesso in agreement; each setter changes only its
        // own field.
        this.codigoTipoAcesso = codigoTipoAcesso;
    }

    /**
     * Retorna o status.
     * 
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Atualiza o status.
     * 
     * @param status
     *            o status para atualizar
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Retorna o nomeTipoAcesso.
     * 
     * @return nomeTipoAcesso
     */
    public String getNomeTipoAcesso() {
        return nomeTipoAcesso;
    }

    /**
     * Atualiza o nomeTipoAcesso.
     * 
     * @param nomeTipoAcesso
     *            o nomeTipoAcesso para atualizar
     */
    public void setNomeTipoAcesso(String nomeTipoAcesso) {
        this.nomeTipoAcesso = nomeTipoAcesso;
    }

    /**
     * Retorna o listaAcao.
     * 
     * @return listaAcao
     */
    public List<TipoAcaoVO> getListaAcao() {
        // Null until set, so callers must check it before iterating.
        return listaAcao;
    }

    /**
     * Atualiza o listaAcao.
     * 
     * @param listaAcao
     *            o listaAcao para atualizar
     */
    public void setListaAcao(List<TipoAcaoVO> listaAcao) {
        this.listaAcao = listaAcao;
    }

    /**
     * Retorna o listaModulo.
     * 
     * @return listaModulo
     */
    public List<ModuloVO> getListaModulo() {
        // Null until set, as with listaAcao, so iterate only after a null check.
        return listaModulo;
    }

    /**
     * Atualiza o listaModulo.
     * 
     * @param listaModulo
     *            o listaModulo para atualizar
     */
    public void setListaModulo(List<ModuloVO> listaModulo) {
        this.listaModulo = listaModulo;
    }

    /**
     * Monta o texto "sistema - subsistema - perfil".
     * 
     * @return dados do perfil
     */
    public String getDados() {
        // The result has the form "sistema - subsistema - perfil". For example, system "Compras",
        // subsystem "Pedidos" and profile "Gestor" give "Compras - Pedidos - Gestor".
        StringBuilder sb = new StringBuilder();
        // sistemaVO and subSistemaVO must be set, or this throws NullPointerException. A null name
        // inside them, or a null nomePerfil, is appended as the text "null".
        sb.append(sistemaVO.getNomeSistema()).append(" - ");
        sb.append(subSistemaVO.getNomeSubsistema()).append(" - ");
        sb.append(nomePerfil);
        return sb.toString();
    }

}
