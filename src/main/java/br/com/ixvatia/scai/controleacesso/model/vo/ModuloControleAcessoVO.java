package br.com.ixvatia.scai.controleacesso.model.vo;

import java.io.Serializable;

/**
 * JavaBean responsável pela representação dos dados de {@link ModuloVO}.
 * 
 */
public class ModuloControleAcessoVO implements Serializable {

    /** id de serialização. */
    private static final long serialVersionUID = -1084839466843858812L;

    /** Código do modulo. */
    private Long codigo;

    /**
     * Submodulo de navegação que está em um modulo. Ao informar que um modulo1
     * tem submoduloSuperior igual modulo2, quer dizer que modulo1 "está dentro"
     * do modulo2. Caso submoduloSuperior seja null, quer dizer que o modulo1 é
     * um master.
     */
    private ModuloControleAcessoVO moduloSuperior;

    /**
     * Numero de sequencia que define o ordenamento dos submodulos dentro do
     * mesmo submoduloSuperior.
     */
    private Long sequencia;

    /** Nome do modulo. */
    private String nome;

    /** Nome alternativo de modulo. */
    private String nomeAlternativo;

    /** Url do modulo na web. */
    private String url;

    /** se true o modulo é de exibição de menu, se false é de ação */
    private boolean menu;

    /**
     * Construtor vazio.
     */
    public ModuloControleAcessoVO() {
		super();
	}

    /**
     * Construtor que seta o código.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public ModuloControleAcessoVO(Long codigoNovo) {
        // Only the code is set. The other fields stay null and menu stays false, so this instance
        // reads as an action module.
        this.codigo = codigoNovo;
    }

    /**
     * Retorna o codigo.
     * 
     * @return codigo
     */
    public Long getCodigo() {
        // Unlike ModuloVO, this class does not override equals or hashCode. Two instances with the
        // same code are therefore different keys in sets and maps.
        return codigo;
    }

    /**
     * Atualiza o codigo.
     * 
     * @param codigoNovo
     *            para atualizar codigo
     */
    public void setCodigo(Long codigoNovo) {
        this.codigo = codigoNovo;
    }

    /**
     * Retorna o moduloSuperior.
     * 
     * @return moduloSuperior
     */
    public ModuloControleAcessoVO getModuloSuperior() {
        return moduloSuperior;
    }

    /**
     * Atualiza o moduloSuperior.
     * 
     * @param moduloSuperiorNovo
     *            para atualizar moduloSuperior
     */
    public void setModuloSuperior(ModuloControleAcessoVO moduloSuperiorNovo) {
        // Nothing here stops a module from being its own ancestor. Code that climbs moduloSuperior
        // until it reaches null would then loop forever.
        this.moduloSuperior = moduloSuperiorNovo;
    }

    /**
     * Retorna o nome.
     * 
     * @return nome
     */
    public String getNome() {
        return nome;
    }

    /**
     * Atualiza o nome.
     * 
     * @param nomeNovo
     *            para atualizar nome
     */
    public void setNome(String nomeNovo) {
        this.nome = nomeNovo;
    }

    /**
     * Retorna o nomeAlternativo.
     * 
     * @return nomeAlternativo
     */
    public String getNomeAlternativo() {
        return nomeAlternativo;
    }

    /**
     * Atualiza o nomeAlternativo.
     * 
     * @param nomeAlternativoNovo
     *            para atualizar nomeAlternativo
     */
    public void setNomeAlternativo(String nomeAlternativoNovo) {
        this.nomeAlternativo = nomeAlternativoNovo;
    }

    /**
     * Retorna o sequencia.
     * 
     * @return sequencia
     */
    public Long getSequencia() {
        // This is a wrapper type, so it may be null, and sorting siblings by it needs a rule for
        // null values.
        return sequencia;
    }

    /**
     * Atualiza o sequencia.
     * 
     * @param sequenciaNova
     *            para atualizar sequencia
     */
    public void setSequencia(Long sequenciaNova) {
        this.sequencia = sequenciaNova;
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
     * @return the menu
     */
    public boolean isMenu() {
        return menu;
    }

    /**
     * @param menu
     *            the menu to set
     */
    public void setMenu(boolean menu) {
        // Primitive, so it defaults to false, and a module counts as an action module unless this
        // is set.
        this.menu = menu;
    }

}
