package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * JavaBean responsável pela representação dos dados de {@link ModuloVO}.
 * 
 */
public class ModuloVO implements Serializable {

    /** id de serialização. */
    private static final long serialVersionUID = 6824723627288409229L;

    /** Código do modulo. */
    private Long codigoModulo;

    /**
     * Submodulo de navegação que está em um modulo. Ao informar que um modulo1
     * tem submoduloSuperior igual modulo2, quer dizer que modulo1 "está dentro"
     * do modulo2. Caso submoduloSuperior seja null, quer dizer que o modulo1 é
     * um master.
     */
    private ModuloVO moduloSuperior;

    /**
     * Numero de sequencia que define o ordenamento dos submodulos dentro do
     * mesmo submoduloSuperior.
     */
    private Long sequenciaItemMenu;

    /** Nome do modulo. */
    private String nomeModulo;

    /** Nome alternativo de modulo. */
    private String nomeAlternativoItemMenu;

    /** Url do modulo na web. */
    private String url;

    /** SubSistema. */
    private SubSistemaVO subSistema;

    /** Descrição do modulo. */
    private String descricaoModulo;

    /** Descrição Alternativa do Modulo. */
    private String descricaoAltItemMenu;

    /** Action collection (related to PerfilModuloAcaoVo). */
    private Collection<ModuloAcaoVO> acoes = new ArrayList<ModuloAcaoVO>();

    private String indicativoDisponibilidade;

    /**
     * @return descricaoAltItemMenu
     */
    public String getDescricaoAltItemMenu() {
        return descricaoAltItemMenu;
    }

    /**
     * @param descricaoAltItemMenu
     *            para atualizar descricaoAltItemMenu
     */
    public void setDescricaoAltItemMenu(String descricaoAltItemMenu) {
        this.descricaoAltItemMenu = descricaoAltItemMenu;
    }

    /**
     * @return descricaoModulo
     */
    public String getDescricaoModulo() {
        return descricaoModulo;
    }

    /**
     * @param descricaoModulo
     *            descricaoModulo para atualizar
     */
    public void setDescricaoModulo(String descricaoModulo) {
        this.descricaoModulo = descricaoModulo;
    }

    /**
     * Construtor vazio.
     */
    public ModuloVO() {
		super();
	}

    /**
     * Construtor que seta o código.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public ModuloVO(Long codigoNovo) {
        // Only the code is set: acoes still starts empty and the other fields stay null. This code
        // alone decides equality.
        this.codigoModulo = codigoNovo;
    }

    /**
     * Retorna o codigo.
     * 
     * @return codigo
     */
    public Long getCodigoModulo() {
        return codigoModulo;
    }

    /**
     * Atualiza o codigo.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public void setCodigoModulo(Long codigoNovo) {
        // equals and hashCode both use this code. Changing it while the module is in a HashSet, or
        // is a HashMap key, leaves the entry under the old hash, where lookups no longer find it.
        this.codigoModulo = codigoNovo;
    }

    /**
     * Retorna o moduloSuperior.
     * 
     * @return moduloSuperior
     */
    public ModuloVO getModuloSuperior() {
        return moduloSuperior;
    }

    /**
     * Atualiza o moduloSuperior.
     * 
     * @param moduloSuperiorNovo
     *            para atualizar moduloSuperior
     */
    public void setModuloSuperior(ModuloVO moduloSuperiorNovo) {
        // Nothing checks for cycles here. A module set as its own ancestor makes an upward walk to
        // a null moduloSuperior never end.
        this.moduloSuperior = moduloSuperiorNovo;
    }

    /**
     * Retorna o nome.
     * 
     * @return nome
     */
    public String getNomeModulo() {
        return nomeModulo;
    }

    /**
     * Atualiza o nome.
     * 
     * @param nomeNovo
     *            para atualizar nome
     */
    public void setNomeModulo(String nomeNovo) {
        this.nomeModulo = nomeNovo;
    }

    /**
     * Retorna o nomeAlternativo.
     * 
     * @return nomeAlternativo
     */
    public String getNomeAlternativo() {
        // Both accessor pairs read and write nomeAlternativoItemMenu, so a value set through
        // either one is seen by both.
        return nomeAlternativoItemMenu;
    }

    /**
     * Atualiza o nomeAlternativo.
     * 
     * @param nomeAlternativoNovo
     *            para atualizar nomeAlternativo
     */
    public void setNomeAlternativo(String nomeAlternativoNovo) {
        this.nomeAlternativoItemMenu = nomeAlternativoNovo;
    }

    /**
     * Retorna o sequenciaItemMenu.
     * 
     * @return sequenciaItemMenu
     */
    public Long getSequenciaItemMenu() {
        return sequenciaItemMenu;
    }

    /**
     * Atualiza o sequenciaItemMenu.
     * 
     * @param sequenciaNova
     *            para atualizar sequenciaItemMenu
     */
    public void setSequenciaItemMenu(Long sequenciaNova) {
        this.sequenciaItemMenu = sequenciaNova;
    }

    /**
     * Retorna o url.
     * 
     * @return url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Atualiza o url.
     * 
     * @param urlNova
     *            para atualizar url
     */
    public void setUrl(String urlNova) {
        this.url = urlNova;
    }

    /**
     * @return the subSistema
     */
    public SubSistemaVO getSubSistema() {
        return subSistema;
    }

    /**
     * @param subSistema
     *            the subSistema to set
     */
    public void setSubSistema(SubSistemaVO subSistema) {
        this.subSistema = subSistema;
    }

    /**
     * @return the acoes
     */
    public Collection<ModuloAcaoVO> getAcoes() {
        // Returns the live collection, so callers add actions directly to this module.
        return acoes;
    }

    /**
     * @param acoes
     *            the acoes to set
     */
    public void setAcoes(Collection<ModuloAcaoVO> acoes) {
        // Stores the caller's collection itself. Passing null replaces the initial empty list and
        // makes getAcoes return null.
        this.acoes = acoes;
    }

    /**
     * @return indicativoDisponibilidade
     */
    public String getIndicativoDisponibilidade() {
        return indicativoDisponibilidade;
    }

    /**
     * @param indicativoDisponibilidade
     *            indicativoDisponibilidade para atualizar
     */
    public void setIndicativoDisponibilidade(String indicativoDisponibilidade) {
        this.indicativoDisponibilidade = indicativoDisponibilidade;
    }

    /**
     * Retorna o nomeAlternativoItemMenu.
     * 
     * @return nomeAlternativoItemMenu
     */
    public String getNomeAlternativoItemMenu() {
        return nomeAlternativoItemMenu;
    }

    /**
     * Atualiza o nomeAlternativoItemMenu.
     * 
     * @param nomeAlternativoItemMenu
     *            o nomeAlternativoItemMenu para atualizar
     */
    public void setNomeAlternativoItemMenu(String nomeAlternativoItemMenu) {
        this.nomeAlternativoItemMenu = nomeAlternativoItemMenu;
    }

    /**
     * equals by codigoModulo.
     * 
     * @param objeto
     *            a ser comparado igualdades
     * @return boolean se igual
     */
    @Override
    public boolean equals(Object objeto) {
        // instanceof also accepts subclasses of ModuloVO, and on its own it is false for null.
        if ((objeto != null) && (objeto instanceof ModuloVO)) {
            // With a null code the module equals nothing, not even itself. ArrayList.contains or
            // indexOf therefore does not find a module without a code, even in the list that holds
            // it.
            if ((this.codigoModulo != null) && this.codigoModulo.equals(((ModuloVO) objeto).getCodigoModulo())) {
				return true;
			}
        }
        return false;
    }

    /**
     * hashCode by codigoModulo, coerente com o equals.
     * 
     * @return hash do codigoModulo
     */
    @Override
    public int hashCode() {
        // Equal codes give equal hashes, as equals requires. All modules without a code share hash
        // 0.
        return (this.codigoModulo == null) ? 0 : this.codigoModulo.hashCode();
    }


}
