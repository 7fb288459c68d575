package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import br.com.ixvatia.bsad.exception.IntegrationException;
import br.com.ixvatia.scai.controleacesso.model.vo.LogModuloAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.PerfilControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.UsuarioControleAcessoVO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;

/**
 * Interface remota do bean de ControleAcesso.
 * 
 */
public interface ControleAcessoSessionFacade extends EJBObject {

    /**
     * Operação que obtem usuário de autorização/autenticação.
     * 
     * @param codigoUsuario
     *            código do usuário.
     * @param codigoSistema
     *            código do sistema.
     * @param codigoSubsistema
     *            código do subsistema.
     * @return UsuarioControleAcessoVO do usuário.
     * @throws IntegrationException
     */
    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema) throws RemoteException, IntegrationException;

    /**
     * Obtem a permissão de acesso do usuario.<br>
     * Realiza a busca baseada no código do perfil do Sistema.
     * 
     * @param codigoUsuario
     *            código do usuario
     * @param codigoSistema
     *            código do sistema
     * @param codigoSubsistema
     *            código do subsistema
     * @return UsuarioControleAcessoVO
     * @throws IntegrationException
     */
    public UsuarioControleAcessoVO obterPermissaoAcessoPorCodigo(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema) throws RemoteException, IntegrationException;

    /**
     * Obtém a permissão de acesso do usuário a partir do codigo Sistema
     * 
     * @param codigoUsuario
     *            código do usuario
     * @param codigoSistema
     *            código do sistema
     * @param codigoSubsistema
     *            código do subsistema
     * @param codigoTipoAcao
     *            código do tipo de ação
     * @return UsuarioControleAcessoVO
     * @throws IntegrationException
     */
    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, int codigoTipoAcao) throws RemoteException, IntegrationException;

    /**
     * Obtém a permissão de acesso do usuário a partir do nome do método
     * 
     * @param codigoUsuario
     *            código do usuario
     * @param codigoSistema
     *            código do sistema
     * @param codigoSubsistema
     *            código do subsistema
     * @param nomeMetodo
     *            nome do método
     * @param codigoTipoAcao
     *            código do tipo de ação
     * @return UsuarioControleAcessoVO
     * @throws IntegrationException
     */
    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, String nomeMetodo, int codigoTipoAcao) throws RemoteException,
            IntegrationException;

    /**
     * Operação que obtem os perfis do usuário de autorização/autenticação.
     * 
     * @param usuario
     *            UsuarioControleAcessoVO
     * @return Collection<PerfilControleAcessoVO>
     */
    public Collection<PerfilControleAcessoVO> listarPerfisUsuario(UsuarioControleAcessoVO usuario)
            throws RemoteException, IntegrationException;

    /**
     * Operação que lista os perfis de um sistema de autorização/autenticação.
     * 
     * @param codigoSistema
     *            código do sistema.
     * @param codigoSubsistema
     *            código do subsistema.
     * @param codigoUsuario
     *            código do usuário que está realizando a consulta.
     * @return Collection<PerfilControleAcessoVO>
     */
    public Collection<PerfilControleAcessoVO> listarPerfisSistema(String codigoSistema, String codigoSubsistema,
            Long codigoUsuario) throws RemoteException, IntegrationException;

    /**
     * Operação que lista usuários do sistema de autorização/autenticação.
     * 
     * @param codigoSistema
     *            código do sistema.
     * @param codigoSubsistema
     *            código do subsistema.
     * @param codigoUsuario
     *            código do usuário que está realizando a consulta.
     * @return Collection<UsuarioControleAcessoVO>
     * @throws IntegrationException
     */
    public Collection<UsuarioControleAcessoVO> listarUsuarios(String codigoSistema, String codigoSubsistema,
            Long codigoUsuario) throws RemoteException, IntegrationException;

    /**
     * Operação que lista usuários do sistema de autorização/autenticação por
     * perfil.
     * 
     * @param codigoPerfil
     *            código do perfil
     * @param codigoSistema
     *            código do sistema
     * @param codigoSubsistema
     *            código do subsistema
     * @return Collection<UsuarioControleAcessoVO>
     */
    public Collection<UsuarioControleAcessoVO> listarUsuariosPorPerfil(Long codigoPerfil, String codigoSistema,
            String codigoSubsistema) throws RemoteException, IntegrationException;

    /**
     * Operação que lista usuários do sistema de autorização/autenticação por
     * nome.
     * 
     * @param nomeUsuario
     *            nome do usuário
     * @return Collection<UsuarioControleAcessoVO>
     */
    public Collection<UsuarioControleAcessoVO> listarUsuariosPorNome(String nomeUsuario) throws RemoteException,
            IntegrationException;

    /**
     * Operação que cadastra um usuário do sistema de autorização/autenticação.
     * 
     * @param usuario
     *            dados do usuário.
     * @return código do usuário que foi criado.
     * @throws IntegrationException
     *             exceção a ser usada nos try catch dos clientes.
     */
    public Long cadastrarUsuario(UsuarioControleAcessoVO usuario) throws RemoteException, IntegrationException;

    /**
     * Operação que cadastra um usuário externo do sistema de
     * autorização/autenticação.
     * 
     * @param usuario
     *            dados do usuário.
     * @return código do usuário que foi criado.
     * @throws IntegrationException
     *             exceção a ser usada nos try catch dos clientes.
     */
    public Long cadastrarUsuarioExterno(UsuarioControleAcessoVO usuario) throws RemoteException, IntegrationException;

    /**
     * Altera o status de um usuário.
     * 
     * @param codigoUsuario
     * @param codigoSistema
     * @param codigoSubSistema
     * @param codigoUsuarioAlteracao
     * @param indicadorExterno
     * @param ativo
     * @throws IntegrationException
     *             quando ocorrer algum erro na aplicação.
     */
    public void alterarStatusUsuario(long codigoUsuario, String codigoSistema, String codigoSubSistema,
            Long codigoUsuarioAlteracao, char indicadorExterno, boolean ativo) throws RemoteException,
            IntegrationException;

    /**
     * Associa um usuário a um perfil.
     * 
     * @param usuario
     *            UsuarioControleAcessoVO
     * @throws IntegrationException
     *             quando ocorrer algum erro na aplicação.
     */
    public void associarPerfis(UsuarioControleAcessoVO usuario) throws RemoteException, IntegrationException;

    /**
     * Desassocia um usuário de um perfil.
     * 
     * @param usuario
     *            UsuarioControleAcessoVO
     * @throws IntegrationException
     *             quando ocorrer algum erro na aplicação.
     */
    public void desassociarPerfil(UsuarioControleAcessoVO usuario) throws RemoteException, IntegrationException;

    /**
     * Serviço para registro dos módulos de ação.
     * 
     * @param log
     *            vo do log da ação
     * @throws IntegrationException
     *             exceção de inconsistência
     * @throws RemoteException
     *             exceção de inconsistência
     */
    public void servicoModuloAcao(LogModuloAcaoVO log) throws IntegrationException, RemoteException;

}
