package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import br.com.ixvatia.bsad.exception.IntegrationException;
import br.com.ixvatia.scai.controleacesso.model.vo.LogModuloAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.PerfilControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.UsuarioControleAcessoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Bean de sessão (stateless) do controle de acesso: implementa a interface
 * remota ControleAcessoSessionFacade com JDBC sobre o DataSource
 * jdbc/ControleAcessoDS.
 * 
 */
public class ControleAcessoSessionFacadeBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    /** Nome JNDI do DataSource do controle de acesso. */
    private static final String DATASOURCE = "java:comp/env/jdbc/ControleAcessoDS";

    private SessionContext contexto;

    /**
     * Lê uma linha de um ResultSet.
     */
    private interface Leitor<T> {
        T ler(ResultSet rs) throws SQLException;
    }

    public void ejbCreate() {
    }

    public void setSessionContext(SessionContext contextoNovo) {
        this.contexto = contextoNovo;
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public UsuarioControleAcessoVO obterPermissaoAcessoPorCodigo(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, int codigoTipoAcao) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, String nomeMetodo, int codigoTipoAcao) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Collection<PerfilControleAcessoVO> listarPerfisUsuario(UsuarioControleAcessoVO usuario)
            throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Collection<PerfilControleAcessoVO> listarPerfisSistema(String codigoSistema, String codigoSubsistema,
            Long codigoUsuario) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Collection<UsuarioControleAcessoVO> listarUsuarios(String codigoSistema, String codigoSubsistema,
            Long codigoUsuario) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Collection<UsuarioControleAcessoVO> listarUsuariosPorPerfil(Long codigoPerfil, String codigoSistema,
            String codigoSubsistema) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Collection<UsuarioControleAcessoVO> listarUsuariosPorNome(String nomeUsuario)
            throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Long cadastrarUsuario(UsuarioControleAcessoVO usuario) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public Long cadastrarUsuarioExterno(UsuarioControleAcessoVO usuario) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public void alterarStatusUsuario(long codigoUsuario, String codigoSistema, String codigoSubSistema,
            Long codigoUsuarioAlteracao, char indicadorExterno, boolean ativo) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public void associarPerfis(UsuarioControleAcessoVO usuario) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public void desassociarPerfil(UsuarioControleAcessoVO usuario) throws IntegrationException {
        throw new EJBException("Operação não implementada");
    }

    public void servicoModuloAcao(LogModuloAcaoVO log) throws IntegrationException {
        Date data = log.getDataCriacaoLog() != null ? log.getDataCriacaoLog() : new Date();
        executar("INSERT INTO LOG_MODULO_ACAO (CODIGO_MODULO_SIST, CODIGO_SIST, CODIGO_SUB_SIST, CODIGO_TIPO_ACAO,"
                + " CODIGO_USUARIO_CONTROLE, DATA_CRIACAO_LOG) VALUES (?, ?, ?, ?, ?, ?)", log.getCodigoModuloSist(),
                log.getCodigoSist(), log.getCodigoSubSist(), log.getCodigoTipoAcao(), log.getCodigoUsuarioControle(),
                new Timestamp(data.getTime()));
    }

    // Acesso ao banco

    private Connection obterConexao() throws SQLException {
        try {
            return ((DataSource) new InitialContext().lookup(DATASOURCE)).getConnection();
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }

    private PreparedStatement preparar(Connection conexao, String sql, Object... parametros) throws SQLException {
        PreparedStatement ps = conexao.prepareStatement(sql);
        for (int i = 0; i < parametros.length; i++) {
            ps.setObject(i + 1, parametros[i]);
        }
        return ps;
    }

    /**
     * Executa um comando (INSERT, UPDATE, DELETE).
     * 
     * @return quantidade de linhas afetadas
     */
    private int executar(String sql, Object... parametros) {
        try (Connection conexao = obterConexao(); PreparedStatement ps = preparar(conexao, sql, parametros)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Executa uma consulta, lendo cada linha com o leitor.
     */
    private <T> List<T> consultar(String sql, Leitor<T> leitor, Object... parametros) {
        try (Connection conexao = obterConexao();
                PreparedStatement ps = preparar(conexao, sql, parametros);
                ResultSet rs = ps.executeQuery()) {
            List<T> lista = new ArrayList<T>();
            while (rs.next()) {
                lista.add(leitor.ler(rs));
            }
            return lista;
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

}
