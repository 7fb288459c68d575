package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Bean PermissaoModuloControleAcessoVO.
 * 
 */
public class PermissaoModuloControleAcessoVO implements Serializable {

    /** Serial Version. */
    private static final long serialVersionUID = 6726284297537720792L;

    /** Código do permissão Modulo. */
    private Long codigoPermissaoModulo;

    /**
     * Nome da permissão do modulo.
     */
    private String nomePermissaoModulo;

    /**
     * Id do tipo de acao do modulo.
     */
    private Integer codTipoAcaoModulo;

    /**
     * Tipo de acao do modulo.
     */
    private String tipoAcaoModulo;

    /**
     * Modulo ao qual esta permissão se refere.
     */
    private ModuloControleAcessoVO modulo;

    /**
     * Tipo de ação desta permissão.
     */
    private TipoAcaoVO tipoAcao;

    /**
     * Perfil ao qual esta permissão pertence.
     */
    private PerfilVO perfil;

    /**
     * Usuário que realizou a última alteração da permissão de alguma
     * funcionalidade.
     */
    private UsuarioVO usuarioUltAlteracao = new UsuarioVO();

    /**
     * Lista de ações de modulo da permissão.
     */
    private List<ModuloAcaoVO> listaModuloAcao = new ArrayList<ModuloAcaoVO>();

    /**
     * Retorna o codigoPermissaoModulo.
     * 
     * @return codigoPermissaoModulo
     */
    public Long getCodigoPermissaoModulo() {
        // There is no equals or hashCode override, so permissions are matched by identity in
        // collections.
        return codigoPermissaoModulo;
    }

    /**
     * Atualiza o codigoPermissaoModulo.
     * 
     * @param codigoPermissaoModulo
     *            o codigoPermissaoModulo para atualizar
     */
    public void setCodigoPermissaoModulo(Long codigoPermissaoModulo) {
        this.codigoPermissaoModulo = codigoPermissaoModulo;
    }

    /**
     * Retorna o modulo.
     * 
     * @return modulo
     */
    public ModuloControleAcessoVO getModulo() {
        return modulo;
    }

    /**
     * Atualiza o modulo.
     * 
     * @param modulo
     *            o modulo para atualizar
     */
    public void setModulo(ModuloControleAcessoVO modulo) {
        // This holds a ModuloControleAcessoVO, not a ModuloVO. That type does not override equals,
        // so module matching here is by identity rather than by code.
        this.modulo = modulo;
    }

    /**
     * Retorna o nomePermissaoModulo.
     * 
     * @return nomePermissaoModulo
     */
    public String getNomePermissaoModulo() {
        return nomePermissaoModulo;
    }

    /**
     * Atualiza o nomePermissaoModulo.
     * 
     * @param nomePermissaoModulo
     *            o nomePermissaoModulo para atualizar
     */
    public void setNomePermissaoModulo(String nomePermissaoModulo) {
        this.nomePermissaoModulo = nomePermissaoModulo;
    }

    /**
     * Retorna o tipoAcaoModulo.
     * 
     * @return tipoAcaoModulo
     */
    public String getTipoAcaoModulo() {
        return tipoAcaoModulo;
    }

    /**
     * Atualiza o tipoAcaoModulo.
     * 
     * @param tipoAcaoModulo
     *            o tipoAcaoModulo para atualizar
     */
    public void setTipoAcaoModulo(String tipoAcaoModulo) {
        this.tipoAcaoModulo = tipoAcaoModulo;
    }

    /**
     * Retorna o codTipoAcaoModulo.
     * 
     * @return codTipoAcaoModulo
     */
    public Integer getCodTipoAcaoModulo() {
        // This code, the text in tipoAcaoModulo and the tipoAcao object are set independently, and
        // nothing keeps the three in agreement.
        return codTipoAcaoModulo;
    }

    /**
     * Atualiza o codTipoAcaoModulo.
     * 
     * @param codTipoAcaoModulo
     *            o codTipoAcaoModulo para atualizar
     */
    public void setCodTipoAcaoModulo(Integer codTipoAcaoModulo) {
        this.codTipoAcaoModulo = codTipoAcaoModulo;
    }

    /**
     * Retorna o perfil.
     * 
     * @return perfil
     */
    public PerfilVO getPerfil() {
        return perfil;
    }

    /**
     * Atualiza o perfil.
     * 
     * @param perfil
     *            o perfil para atualizar
     */
    public void setPerfil(PerfilVO perfil) {
        this.perfil = perfil;
    }

    /**
     * GetterTipoAcao.
     * 
     * @return <CODE>TipoAcaoVO</CODE>
     */
    public TipoAcaoVO getTipoAcao() {
        return tipoAcao;
    }

    /**
     * Setter TipoAcao.
     * 
     * @param tipoAcao
     *            <CODE>TipoAcaoVO</CODE>
     */
    public void setTipoAcao(TipoAcaoVO tipoAcao) {
        this.tipoAcao = tipoAcao;
    }

    /**
     * Retorna o usuarioUltAlteracao.
     * 
     * @return usuarioUltAlteracao
     */
    public UsuarioVO getUsuarioUltAlteracao() {
        // Starts as an empty UsuarioVO rather than null, so a null check does not show whether the
        // last editor was filled in.
        return usuarioUltAlteracao;
    }

    /**
     * Atualiza o usuarioUltAlteracao.
     * 
     * @param usuarioUltAlteracao
     *            o usuarioUltAlteracao para atualizar
     */
    public void setUsuarioUltAlteracao(UsuarioVO usuarioUltAlteracao) {
        // Accepts null, after which the getter returns null despite the non-null initial value.
        this.usuarioUltAlteracao = usuarioUltAlteracao;
    }

    /**
     * Retorna o listaModuloAcao.
     * 
     * @return listaModuloAcao
     */
    public List<ModuloAcaoVO> getListaModuloAcao() {
        // Starts empty and is returned as the live list, so adding here changes this permission
        // directly.
        return listaModuloAcao;
    }

    /**
     * Atualiza o listaModuloAcao.
     * 
     * @param listaModuloAcao
     *            o listaModuloAcao para atualizar
     */
    public void setListaModuloAcao(List<ModuloAcaoVO> listaModuloAcao) {
        // Stores the caller's list itself; passing null replaces the initial empty list.
        this.listaModuloAcao = listaModuloAcao;
    }

}
