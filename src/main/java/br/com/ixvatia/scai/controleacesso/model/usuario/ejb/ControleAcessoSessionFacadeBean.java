/*
 * Implements the access-control queries and user maintenance with plain JDBC. Each public method
 * validates its input with existence queries and then reads or writes through the helpers
 * consultar, existe and executar. Each of these opens its own connection from the JNDI DataSource
 * and closes it before returning. obterPermissao builds the user's permission tree: it loads the
 * user, requires an active status and at least one active profile, then folds the rows of one
 * joined query into modules, permissions, actions and methods. The subquery PERFIS_ATIVOS is
 * spliced into several statements, and its three placeholders (user, system, subsystem) are bound
 * by position. SQL failures surface as EJBException, and broken business rules as
 * IntegrationException carrying a message key.
 */
package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import br.com.ixvatia.bsad.exception.IntegrationException;
import br.com.ixvatia.scai.controleacesso.model.util.ExceptionMessageConstant;
import br.com.ixvatia.scai.controleacesso.model.vo.LogModuloAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.MetodoModuloAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.ModuloAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.ModuloControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.PerfilControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.PermissaoModuloControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.TipoAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.UsuarioControleAcessoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    /** Status de usuário ativo; 'N' é inativo. */
    private static final char ATIVO = 'S';

    /**
     * Códigos dos perfis ativos que o usuário tem num sistema/subsistema
     * (parâmetros: usuário, sistema, subsistema).
     */
    private static final String PERFIS_ATIVOS = "SELECT P.CODIGO_PERFIL FROM PERFIL P JOIN USUARIO_PERFIL UP"
            + " ON UP.CODIGO_PERFIL = P.CODIGO_PERFIL WHERE UP.CODIGO_USUARIO = ? AND P.CODIGO_SISTEMA = ?"
            + " AND P.CODIGO_SUBSISTEMA = ? AND P.PERFIL_ATIVO = 'S'";

    /**
     * Códigos dos usuários com perfil no sistema/subsistema (parâmetros:
     * sistema, subsistema).
     */
    private static final String USUARIOS_SUBSISTEMA = "SELECT UP.CODIGO_USUARIO FROM USUARIO_PERFIL UP JOIN PERFIL P"
            + " ON P.CODIGO_PERFIL = UP.CODIGO_PERFIL WHERE P.CODIGO_SISTEMA = ? AND P.CODIGO_SUBSISTEMA = ?";

    /**
     * Base query for users, with the columns LEITOR_USUARIO reads; callers append their own WHERE
     * and ORDER BY.
     */
    private static final String SELECT_USUARIO = "SELECT CODIGO_USUARIO, NOME, MATRICULA, CPF, EMAIL, STATUS,"
            + " CODIGO_CENTRO_CUSTO FROM USUARIO";

    /**
     * MATRICULA and CPF go through getObject and a Long cast so that SQL NULL stays null; this
     * needs the driver to return those columns as Long. STATUS must be a non-empty string, and
     * only its first character is kept.
     */
    private static final Leitor<UsuarioControleAcessoVO> LEITOR_USUARIO = rs -> {
        UsuarioControleAcessoVO usuario = new UsuarioControleAcessoVO(rs.getLong("CODIGO_USUARIO"));
        usuario.setNome(rs.getString("NOME"));
        usuario.setMatricula((Long) rs.getObject("MATRICULA"));
        usuario.setCpf((Long) rs.getObject("CPF"));
        usuario.setEmail(rs.getString("EMAIL"));
        usuario.setStatus(rs.getString("STATUS").charAt(0));
        usuario.setCodCentroCusto(rs.getString("CODIGO_CENTRO_CUSTO"));
        return usuario;
    };

    /**
     * Any query read with this must select CODIGO_PERFIL, NOME_PERFIL and DESCRICAO_PERFIL under
     * those names.
     */
    private static final Leitor<PerfilControleAcessoVO> LEITOR_PERFIL = rs -> {
        PerfilControleAcessoVO perfil = new PerfilControleAcessoVO(rs.getLong("CODIGO_PERFIL"));
        perfil.setNome(rs.getString("NOME_PERFIL"));
        perfil.setDescricao(rs.getString("DESCRICAO_PERFIL"));
        return perfil;
    };

    /**
     * Lê uma linha de um ResultSet.
     */
    private interface Leitor<T> {
        /**
         * Called once per row after consultar has already advanced the cursor, so an
         * implementation must read only the current row and never move the cursor.
         */
        T ler(ResultSet rs) throws SQLException;
    }

    /**
     * The bean keeps no instance state, because every call looks the DataSource up again, so the
     * lifecycle callbacks have nothing to prepare or release.
     */
    public void ejbCreate() {
    }

    public void setSessionContext(SessionContext contexto) {
    }

    public void ejbRemove() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    /**
     * Permissions over every action type, keyed by module URL.
     */
    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema) throws IntegrationException {
        return obterPermissao(codigoUsuario, codigoSistema, codigoSubsistema, null, false);
    }

    /**
     * Same lookup as above, but permissions are keyed by the module code turned into a string.
     */
    public UsuarioControleAcessoVO obterPermissaoAcessoPorCodigo(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema) throws IntegrationException {
        return obterPermissao(codigoUsuario, codigoSistema, codigoSubsistema, null, true);
    }

    /**
     * The int is boxed to a non-null Integer, so obterPermissao adds the action-type filter.
     */
    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, int codigoTipoAcao) throws IntegrationException {
        return obterPermissao(codigoUsuario, codigoSistema, codigoSubsistema, codigoTipoAcao, false);
    }

    /**
     * First builds the permission view for the action type, which raises the same errors as
     * obterPermissaoAcesso. It then demands that some active profile of the user grants this
     * action type on a module that lists a method with this name.
     */
    public UsuarioControleAcessoVO obterPermissaoAcesso(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, String nomeMetodo, int codigoTipoAcao) throws IntegrationException {
        UsuarioControleAcessoVO usuario = obterPermissaoAcesso(codigoUsuario, codigoSistema, codigoSubsistema,
                codigoTipoAcao);
        // Parameters bind in order: user, system and subsystem for PERFIS_ATIVOS, then the action
        // type, then the method name.
        if (!existe("SELECT 1 FROM PERMISSAO_MODULO PM JOIN METODO_MODULO_ACAO MMA"
                + " ON MMA.CODIGO_MODULO = PM.CODIGO_MODULO AND MMA.CODIGO_TIPO_ACAO = PM.CODIGO_TIPO_ACAO"
                + " WHERE PM.CODIGO_PERFIL IN (" + PERFIS_ATIVOS + ") AND PM.CODIGO_TIPO_ACAO = ?"
                + " AND MMA.NOME_METODO = ?", codigoUsuario, codigoSistema, codigoSubsistema, codigoTipoAcao,
                nomeMetodo)) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_PERMISSAO_ACESSO_METODO_NEGADA);
        }
        return usuario;
    }

    /**
     * Requires an existing user code, then returns every linked profile, with no filter on system
     * or active flag.
     */
    public Collection<PerfilControleAcessoVO> listarPerfisUsuario(UsuarioControleAcessoVO usuario)
            throws IntegrationException {
        validarUsuario(usuario);
        return consultar("SELECT P.CODIGO_PERFIL, P.NOME_PERFIL, P.DESCRICAO_PERFIL FROM PERFIL P"
                + " JOIN USUARIO_PERFIL UP ON UP.CODIGO_PERFIL = P.CODIGO_PERFIL WHERE UP.CODIGO_USUARIO = ?"
                + " ORDER BY P.CODIGO_PERFIL", LEITOR_PERFIL, usuario.getCodigo());
    }

    /**
     * Only an administrator of the system/subsystem may list its active profiles.
     */
    public Collection<PerfilControleAcessoVO> listarPerfisSistema(String codigoSistema, String codigoSubsistema,
            Long codigoUsuario) throws IntegrationException {
        validarAdministrador(codigoUsuario, codigoSistema, codigoSubsistema);
        return consultar("SELECT CODIGO_PERFIL, NOME_PERFIL, DESCRICAO_PERFIL FROM PERFIL WHERE CODIGO_SISTEMA = ?"
                + " AND CODIGO_SUBSISTEMA = ? AND PERFIL_ATIVO = 'S' ORDER BY CODIGO_PERFIL", LEITOR_PERFIL,
                codigoSistema, codigoSubsistema);
    }

    /**
     * A user holding several profiles in the subsystem still appears once, because the IN subquery
     * collapses the duplicates. Profiles count here whether active or not.
     */
    public Collection<UsuarioControleAcessoVO> listarUsuarios(String codigoSistema, String codigoSubsistema,
            Long codigoUsuario) throws IntegrationException {
        validarAdministrador(codigoUsuario, codigoSistema, codigoSubsistema);
        return consultar(SELECT_USUARIO + " WHERE CODIGO_USUARIO IN (" + USUARIOS_SUBSISTEMA + ") ORDER BY NOME",
                LEITOR_USUARIO, codigoSistema, codigoSubsistema);
    }

    /**
     * No administrator check here. The profile filter is appended inside the subquery, so the
     * parameter order is system, subsystem, profile.
     */
    public Collection<UsuarioControleAcessoVO> listarUsuariosPorPerfil(Long codigoPerfil, String codigoSistema,
            String codigoSubsistema) throws IntegrationException {
        return consultar(SELECT_USUARIO + " WHERE CODIGO_USUARIO IN (" + USUARIOS_SUBSISTEMA
                + " AND P.CODIGO_PERFIL = ?) ORDER BY NOME", LEITOR_USUARIO, codigoSistema, codigoSubsistema,
                codigoPerfil);
    }

    public Collection<UsuarioControleAcessoVO> listarUsuariosPorNome(String nomeUsuario)
            throws IntegrationException {
        // Case-insensitive substring match. The name is wrapped in %, so any % or _ typed by the
        // caller also acts as a wildcard.
        return consultar(SELECT_USUARIO + " WHERE LOWER(NOME) LIKE LOWER(?) ORDER BY NOME", LEITOR_USUARIO,
                "%" + nomeUsuario + "%");
    }

    /**
     * Checks run in a fixed order and the first failure wins: matricula and cost centre present,
     * cost centre exists, subsystem and responsible user valid, matricula belongs to a
     * collaborator, no user already holds that matricula.
     */
    public Long cadastrarUsuario(UsuarioControleAcessoVO usuario) throws IntegrationException {
        if (usuario.getMatricula() == null) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_USUARIO_MATR_NULL);
        }
        if (usuario.getCodCentroCusto() == null) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_CENTRO_CUSTO_NULL);
        }
        if (!existe("SELECT 1 FROM CENTRO_CUSTO WHERE CODIGO_CENTRO_CUSTO = ?", usuario.getCodCentroCusto())) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_CENTRO_CUSTO_INEXISTENTE);
        }
        validarSubsistemaEResponsavel(usuario);
        if (!existe("SELECT 1 FROM COLABORADOR WHERE MATRICULA = ?", usuario.getMatricula())) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_MATRICULA_COLABORADOR_INEXISTENTE);
        }
        if (existe("SELECT 1 FROM USUARIO WHERE MATRICULA = ?", usuario.getMatricula())) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_USUARIO_EXISTENTE);
        }
        // Collaborators are stored with EXTERNO 'N' and start active.
        return inserirUsuario(usuario, 'N');
    }

    /**
     * External users skip the matricula and cost-centre checks. Uniqueness is enforced on CPF
     * instead, and the row is stored with EXTERNO 'S'.
     */
    public Long cadastrarUsuarioExterno(UsuarioControleAcessoVO usuario) throws IntegrationException {
        validarSubsistemaEResponsavel(usuario);
        if (existe("SELECT 1 FROM USUARIO WHERE CPF = ?", usuario.getCpf())) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_USUARIO_EXISTENTE);
        }
        return inserirUsuario(usuario, 'S');
    }

    /**
     * The user must exist with the given EXTERNO flag. For example, passing 'S' for a collaborator
     * registered with 'N' fails as if the user did not exist.
     */
    public void alterarStatusUsuario(long codigoUsuario, String codigoSistema, String codigoSubSistema,
            Long codigoUsuarioAlteracao, char indicadorExterno, boolean ativo) throws IntegrationException {
        if (!existe("SELECT 1 FROM USUARIO WHERE CODIGO_USUARIO = ? AND EXTERNO = ?", codigoUsuario,
                String.valueOf(indicadorExterno))) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_USUARIO_INEXISTENTE);
        }
        // Unlike the registration check, this one matches both system and subsystem codes.
        if (!existe("SELECT 1 FROM SUBSISTEMA WHERE CODIGO_SISTEMA = ? AND CODIGO_SUBSISTEMA = ?", codigoSistema,
                codigoSubSistema)) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_SUBSISTEMA_INEXISTENTE);
        }
        validarResponsavel(codigoUsuarioAlteracao);
        // The row records the new status together with who changed it and when.
        executar("UPDATE USUARIO SET STATUS = ?, CODIGO_USUARIO_ALTERACAO = ?, DATA_ULTIMA_ALTERACAO = ?"
                + " WHERE CODIGO_USUARIO = ?", String.valueOf(ativo ? ATIVO : 'N'), codigoUsuarioAlteracao,
                new Timestamp(System.currentTimeMillis()), codigoUsuario);
    }

    /**
     * Each pair is inserted only when absent, so repeated calls or duplicates in the list leave a
     * single row. Profiles are not checked for existence or active flag here.
     */
    public void associarPerfis(UsuarioControleAcessoVO usuario) throws IntegrationException {
        for (PerfilControleAcessoVO perfil : perfisInformados(usuario)) {
            if (!existe("SELECT 1 FROM USUARIO_PERFIL WHERE CODIGO_USUARIO = ? AND CODIGO_PERFIL = ?",
                    usuario.getCodigo(), perfil.getCodigo())) {
                executar("INSERT INTO USUARIO_PERFIL (CODIGO_USUARIO, CODIGO_PERFIL) VALUES (?, ?)",
                        usuario.getCodigo(), perfil.getCodigo());
            }
        }
    }

    /**
     * Pairs that are not linked delete zero rows and raise no error.
     */
    public void desassociarPerfil(UsuarioControleAcessoVO usuario) throws IntegrationException {
        for (PerfilControleAcessoVO perfil : perfisInformados(usuario)) {
            executar("DELETE FROM USUARIO_PERFIL WHERE CODIGO_USUARIO = ? AND CODIGO_PERFIL = ?",
                    usuario.getCodigo(), perfil.getCodigo());
        }
    }

    public void servicoModuloAcao(LogModuloAcaoVO log) throws IntegrationException {
        // When the log carries no creation date, the current time is recorded.
        Date data = log.getDataCriacaoLog() != null ? log.getDataCriacaoLog() : new Date();
        executar("INSERT INTO LOG_MODULO_ACAO (CODIGO_MODULO_SIST, CODIGO_SIST, CODIGO_SUB_SIST, CODIGO_TIPO_ACAO,"
                + " CODIGO_USUARIO_CONTROLE, DATA_CRIACAO_LOG) VALUES (?, ?, ?, ?, ?, ?)", log.getCodigoModuloSist(),
                log.getCodigoSist(), log.getCodigoSubSist(), log.getCodigoTipoAcao(), log.getCodigoUsuarioControle(),
                new Timestamp(data.getTime()));
    }

    /**
     * Obtém o usuário com os perfis ativos, os módulos e as permissões que tem
     * no sistema/subsistema.
     * 
     * @param codigoTipoAcao
     *            restringe ao tipo de ação; null para todos
     * @param chavePorCodigo
     *            permissões com chave pelo código do módulo; senão pela url
     */
    private UsuarioControleAcessoVO obterPermissao(Long codigoUsuario, String codigoSistema,
            String codigoSubsistema, Integer codigoTipoAcao, boolean chavePorCodigo) throws IntegrationException {
        // Throws MSG_USUARIO_INEXISTENTE for an unknown code before any permission work starts.
        UsuarioControleAcessoVO usuario = obterUsuario(codigoUsuario);
        if (usuario.getStatus() != ATIVO) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_USUARIO_STATUS_INATIVO);
        }
        // Only active profiles of this system/subsystem count, so a user whose profiles all belong
        // elsewhere is refused as having no profiles.
        usuario.setPerfis(consultar("SELECT CODIGO_PERFIL, NOME_PERFIL, DESCRICAO_PERFIL FROM PERFIL"
                + " WHERE CODIGO_PERFIL IN (" + PERFIS_ATIVOS + ") ORDER BY CODIGO_PERFIL", LEITOR_PERFIL,
                codigoUsuario, codigoSistema, codigoSubsistema));
        if (usuario.getPerfis().isEmpty()) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_USUARIO_DESASSOCIADO_PERFIS);
        }
        usuario.setCodSubSistema(codigoSubsistema);
        usuario.setAdministrador(administrador(codigoUsuario, codigoSistema, codigoSubsistema));

        // The first three values feed the PERFIS_ATIVOS placeholders. The second system/subsystem
        // pair filters the modules themselves, and the optional action type is appended last,
        // matching its placeholder at the end of the SQL.
        List<Object> parametros = new ArrayList<Object>(Arrays.<Object>asList(codigoUsuario, codigoSistema,
                codigoSubsistema, codigoSistema, codigoSubsistema));
        // The LEFT JOIN keeps actions that have no methods, as rows whose method columns are null.
        // DISTINCT removes the repeats that arise when several of the user's profiles grant the
        // same action.
        String sql = "SELECT DISTINCT M.*, T.CODIGO_TIPO_ACAO, T.NOME_TIPO_ACAO, MMA.CODIGO_METODO, MMA.NOME_METODO"
                + " FROM PERMISSAO_MODULO PM JOIN MODULO M ON M.CODIGO_MODULO = PM.CODIGO_MODULO"
                + " JOIN TIPO_ACAO T ON T.CODIGO_TIPO_ACAO = PM.CODIGO_TIPO_ACAO LEFT JOIN METODO_MODULO_ACAO MMA"
                + " ON MMA.CODIGO_MODULO = PM.CODIGO_MODULO AND MMA.CODIGO_TIPO_ACAO = PM.CODIGO_TIPO_ACAO"
                + " WHERE PM.CODIGO_PERFIL IN (" + PERFIS_ATIVOS + ") AND M.CODIGO_SISTEMA = ? AND M.CODIGO_SUBSISTEMA = ?";
        if (codigoTipoAcao != null) {
            sql += " AND PM.CODIGO_TIPO_ACAO = ?";
            parametros.add(codigoTipoAcao);
        }
        // Insertion order follows the ORDER BY, so modules come out by SEQUENCIA and then by code.
        // Keying by code makes every row of a module reuse the first instance read.
        Map<Long, ModuloControleAcessoVO> modulos = new LinkedHashMap<Long, ModuloControleAcessoVO>();
        // uma linha por método de cada ação permitida (ou uma sem método), na ordem dos módulos e das ações
        for (Object[] linha : consultar(sql + " ORDER BY M.SEQUENCIA, M.CODIGO_MODULO, T.CODIGO_TIPO_ACAO,"
                + " MMA.CODIGO_METODO", rs -> new Object[] { lerModulo(rs),
                        new TipoAcaoVO(rs.getInt("CODIGO_TIPO_ACAO"), rs.getString("NOME_TIPO_ACAO")),
                        lerMetodo(rs) }, parametros.toArray())) {
            ModuloControleAcessoVO modulo = (ModuloControleAcessoVO) linha[0];
            TipoAcaoVO tipoAcao = (TipoAcaoVO) linha[1];
            if (modulos.containsKey(modulo.getCodigo())) {
                modulo = modulos.get(modulo.getCodigo());
            } else {
                modulos.put(modulo.getCodigo(), modulo);
            }
            // For module 7 with URL "/cad", the key is "7" when keying by code and "/cad"
            // otherwise. Under URL keying, two modules sharing a URL merge into one permission.
            String chave = chavePorCodigo ? String.valueOf(modulo.getCodigo()) : modulo.getUrl();
            // The permission map from getPermissoes() is written into directly, so it must be
            // non-null and modifiable.
            PermissaoModuloControleAcessoVO permissao = usuario.getPermissoes().get(chave);
            if (permissao == null) {
                permissao = new PermissaoModuloControleAcessoVO();
                permissao.setModulo(modulo);
                permissao.setNomePermissaoModulo(chave);
                // The action-type fields are filled only when a single type was requested, since
                // only then does one type describe the whole permission.
                if (codigoTipoAcao != null) {
                    permissao.setCodTipoAcaoModulo(tipoAcao.getCodigoTipoAcao());
                    permissao.setTipoAcaoModulo(tipoAcao.getNomeTipoAcao());
                    permissao.setTipoAcao(tipoAcao);
                }
                usuario.getPermissoes().put(chave, permissao);
            }
            List<ModuloAcaoVO> acoes = permissao.getListaModuloAcao();
            // Rows arrive grouped by action and then by method, so a new action starts whenever
            // the type differs from the last one added. For example, rows (a1, met1), (a1, met2),
            // (a2, no method) give [a1 with met1 and met2, a2 with none]. This relies on equals
            // between TipoAcaoVO instances built from separate rows.
            if (acoes.isEmpty() || !acoes.get(acoes.size() - 1).getTipoAcao().equals(tipoAcao)) {
                ModuloAcaoVO acao = new ModuloAcaoVO();
                acao.setTipoAcao(tipoAcao);
                acoes.add(acao);
            }
            // A null here means the action has no methods, so its method list stays empty.
            if (linha[2] != null) {
                acoes.get(acoes.size() - 1).getMetodos().add((MetodoModuloAcaoVO) linha[2]);
            }
        }
        usuario.setModulos(new ArrayList<ModuloControleAcessoVO>(modulos.values()));
        return usuario;
    }

    /**
     * Valida que o usuário foi informado pelo código e existe.
     */
    private void validarUsuario(UsuarioControleAcessoVO usuario) throws IntegrationException {
        // A null code is rejected before the lookup, which would otherwise report a nonexistent
        // user.
        if (usuario.getCodigo() == null) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_USUARIO_CODIGO_NULL);
        }
        // Called only for its MSG_USUARIO_INEXISTENTE check; the loaded user is discarded.
        obterUsuario(usuario.getCodigo());
    }

    /**
     * @return os perfis informados para o usuário, validado
     */
    private Collection<PerfilControleAcessoVO> perfisInformados(UsuarioControleAcessoVO usuario)
            throws IntegrationException {
        validarUsuario(usuario);
        // A null or empty profile list is refused, so callers never loop over nothing.
        if (usuario.getPerfis() == null || usuario.getPerfis().isEmpty()) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_PERFIL_NENHUM_PERFIL_INFORMADO);
        }
        return usuario.getPerfis();
    }

    /**
     * Valida que o usuário que consulta é administrador do sistema/subsistema.
     */
    private void validarAdministrador(Long codigoUsuario, String codigoSistema, String codigoSubsistema)
            throws IntegrationException {
        // Raises ERRO_PERFIL_NAO_AUTORIZADO when the user has no active administrator profile in
        // the system/subsystem.
        if (!administrador(codigoUsuario, codigoSistema, codigoSubsistema)) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_PERFIL_NAO_AUTORIZADO);
        }
    }

    /**
     * Valida o subsistema do usuário a cadastrar e o usuário responsável pelo
     * cadastro (usuarioUltAlteracao).
     */
    private void validarSubsistemaEResponsavel(UsuarioControleAcessoVO usuario) throws IntegrationException {
        if (usuario.getCodSubSistema() == null) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_SUBSISTEMA_NULL);
        }
        // The subsystem is matched by its code alone, in any system.
        if (!existe("SELECT 1 FROM SUBSISTEMA WHERE CODIGO_SUBSISTEMA = ?", usuario.getCodSubSistema())) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_SUBSISTEMA_INEXISTENTE);
        }
        // A missing usuarioUltAlteracao gives a null code, and CODIGO_USUARIO = NULL matches no
        // row in SQL, so it fails as a nonexistent responsible user.
        validarResponsavel(codigo(usuario.getUsuarioUltAlteracao()));
    }

    private void validarResponsavel(Long codigoResponsavel) throws IntegrationException {
        if (!existe("SELECT 1 FROM USUARIO WHERE CODIGO_USUARIO = ?", codigoResponsavel)) {
            throw new IntegrationException(ExceptionMessageConstant.ERRO_VALIDACAO_USUARIO_RESP_INEXISTENTE);
        }
    }

    /**
     * Insere o usuário ativo, registrando quem o cadastrou e quando.
     * 
     * @param externo
     *            'S' usuário externo à empresa, 'N' colaborador
     * @return código do usuário criado
     */
    private Long inserirUsuario(UsuarioControleAcessoVO usuario, char externo) {
        // The new user is always stored active, regardless of the status in the VO. Superior and
        // responsible users are stored by code only.
        try (Connection conexao = obterConexao();
                PreparedStatement ps = preparar(conexao, "INSERT INTO USUARIO (NOME, MATRICULA, CPF, EMAIL, STATUS,"
                        + " CODIGO_CENTRO_CUSTO, EXTERNO, CODIGO_SUBSISTEMA, CODIGO_USUARIO_SUPERIOR,"
                        + " CODIGO_USUARIO_ALTERACAO, DATA_ULTIMA_ALTERACAO) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        usuario.getNome(), usuario.getMatricula(), usuario.getCpf(), usuario.getEmail(),
                        String.valueOf(ATIVO), usuario.getCodCentroCusto(), String.valueOf(externo),
                        usuario.getCodSubSistema(), codigo(usuario.getUsuarioSuperiorCtrlAcesso()),
                        codigo(usuario.getUsuarioUltAlteracao()), new Timestamp(System.currentTimeMillis()))) {
            ps.executeUpdate();
            // The first generated key is the new CODIGO_USUARIO. preparar always requests
            // generated keys, which is what makes them readable here.
            try (ResultSet chave = ps.getGeneratedKeys()) {
                chave.next();
                return chave.getLong(1);
            }
        } catch (SQLException e) {
            // JDBC errors are wrapped in an unchecked EJBException, unlike the
            // IntegrationException used for business rules.
            throw new EJBException(e);
        }
    }

    private static Long codigo(UsuarioControleAcessoVO usuario) {
        // Null-safe: an absent user yields a null code, which binds as SQL NULL.
        return usuario == null ? null : usuario.getCodigo();
    }

    /**
     * @return o usuário com os seus dados, sem perfis
     * @throws IntegrationException
     *             MSG_USUARIO_INEXISTENTE quando não há usuário com o código
     */
    private UsuarioControleAcessoVO obterUsuario(Long codigoUsuario) throws IntegrationException {
        List<UsuarioControleAcessoVO> usuarios = consultar(SELECT_USUARIO + " WHERE CODIGO_USUARIO = ?",
                LEITOR_USUARIO, codigoUsuario);
        if (usuarios.isEmpty()) {
            throw new IntegrationException(ExceptionMessageConstant.MSG_USUARIO_INEXISTENTE);
        }
        // Takes the first row; matching on the code is expected to return at most one.
        return usuarios.get(0);
    }

    /**
     * @return se o usuário tem um perfil ativo de administrador no
     *         sistema/subsistema
     */
    private boolean administrador(Long codigoUsuario, String codigoSistema, String codigoSubsistema) {
        // True when any of the user's active profiles in the system/subsystem has PERFIL_ADM 'S'.
        return existe("SELECT 1 FROM PERFIL WHERE PERFIL_ADM = 'S' AND CODIGO_PERFIL IN (" + PERFIS_ATIVOS + ")",
                codigoUsuario, codigoSistema, codigoSubsistema);
    }

    /**
     * @return o método da linha, ou null quando a ação não tem métodos
     */
    private static MetodoModuloAcaoVO lerMetodo(ResultSet rs) throws SQLException {
        // A null method name marks a LEFT JOIN row with no matching method.
        if (rs.getString("NOME_METODO") == null) {
            return null;
        }
        MetodoModuloAcaoVO metodo = new MetodoModuloAcaoVO();
        metodo.setCodigoMetodoModuloAcao(rs.getLong("CODIGO_METODO"));
        metodo.setNomeMetodoModuloAcao(rs.getString("NOME_METODO"));
        return metodo;
    }

    private static ModuloControleAcessoVO lerModulo(ResultSet rs) throws SQLException {
        ModuloControleAcessoVO modulo = new ModuloControleAcessoVO(rs.getLong("CODIGO_MODULO"));
        // Read through getObject so that a top-level module keeps a null parent. The parent is a
        // stub carrying only its code.
        Long codigoSuperior = (Long) rs.getObject("CODIGO_MODULO_SUPERIOR");
        if (codigoSuperior != null) {
            modulo.setModuloSuperior(new ModuloControleAcessoVO(codigoSuperior));
        }
        modulo.setSequencia((Long) rs.getObject("SEQUENCIA"));
        modulo.setNome(rs.getString("NOME_MODULO"));
        modulo.setNomeAlternativo(rs.getString("NOME_ALTERNATIVO"));
        modulo.setUrl(rs.getString("URL"));
        // Only "S" means the module appears in the menu; any other value, including null, does
        // not.
        modulo.setMenu("S".equals(rs.getString("MENU")));
        return modulo;
    }

    // Acesso ao banco

    private Connection obterConexao() throws SQLException {
        try {
            // The DataSource is looked up on every call. NamingException is wrapped because
            // callers handle only SQLException.
            return ((DataSource) new InitialContext().lookup(DATASOURCE)).getConnection();
        } catch (NamingException e) {
            throw new EJBException(e);
        }
    }

    private PreparedStatement preparar(Connection conexao, String sql, Object... parametros) throws SQLException {
        // Generated keys are requested for every statement, queries included, so that
        // inserirUsuario can read them. Parameters are bound by position, starting at index 1.
        PreparedStatement ps = conexao.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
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
        // The returned row count is not used by any caller shown here.
        try (Connection conexao = obterConexao(); PreparedStatement ps = preparar(conexao, sql, parametros)) {
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }

    /**
     * @return se a consulta tem alguma linha
     */
    private boolean existe(String sql, Object... parametros) {
        // Every row is materialised as TRUE and the list is only tested for emptiness.
        return !consultar(sql, rs -> Boolean.TRUE, parametros).isEmpty();
    }

    /**
     * Executa uma consulta, lendo cada linha com o leitor.
     */
    private <T> List<T> consultar(String sql, Leitor<T> leitor, Object... parametros) {
        // The ResultSet, statement and connection close in reverse order after the loop. The
        // returned list therefore holds only what each Leitor copied out of the rows.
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
