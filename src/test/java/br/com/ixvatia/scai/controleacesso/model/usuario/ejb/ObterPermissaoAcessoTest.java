/*
 * Checks the facade's obterPermissaoAcesso overloads and obterPermissaoAcessoPorCodigo against a
 * fixture that is reloaded before each test. Each assertion shows which rows the facade drops:
 * inactive profiles, other subsystems, and modules reachable only through an inactive profile. The
 * helpers flatten results into lists in the facade's own iteration order, so list equality also
 * checks ordering. Refusals go through assertRecusa with the expected ExceptionMessageConstant
 * key.
 */
package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import br.com.ixvatia.scai.controleacesso.model.util.ExceptionMessageConstant;
import br.com.ixvatia.scai.controleacesso.model.vo.ModuloAcaoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.ModuloControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.PerfilControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.PermissaoModuloControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.UsuarioControleAcessoVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Usuário 1 (Ana) tem os perfis 10 e 11 do subsistema WEB, o 12 do MOB e o 13
 * (administrador, inativo) do WEB. Módulos do WEB: 100 > 101 > 102, e 103 só
 * do perfil inativo.
 */
public class ObterPermissaoAcessoTest extends ControleAcessoTesteBase {

    @Before
    public void carregarDados() throws Exception {
        // User 2 has status 'N' for the inactive-user refusal, and user 3 is active but gets no
        // row in USUARIO_PERFIL.
        executar("INSERT INTO USUARIO (CODIGO_USUARIO, NOME, MATRICULA, STATUS) VALUES"
                + " (1, 'Ana', 501, 'S'), (2, 'Bruno', 502, 'N'), (3, 'Carla', 503, 'S')");
        // Profile 12 is an administrator profile but belongs to MOB, and 13 is one but inactive,
        // so user 1 is not a WEB administrator until the first test activates 13.
        executar("INSERT INTO PERFIL (CODIGO_PERFIL, CODIGO_SISTEMA, CODIGO_SUBSISTEMA, NOME_PERFIL, PERFIL_ATIVO,"
                + " PERFIL_ADM) VALUES (10, 'SCAI', 'WEB', 'Gestor', 'S', 'N'), (11, 'SCAI', 'WEB', 'Operador', 'S', 'N'),"
                + " (12, 'SCAI', 'MOB', 'Movel', 'S', 'S'), (13, 'SCAI', 'WEB', 'Admin', 'N', 'S')");
        executar("INSERT INTO USUARIO_PERFIL VALUES (1, 10), (1, 11), (1, 12), (1, 13), (2, 10)");
        // SEQUENCIA is 3, 1, 2 for modules 100, 101, 102, so ordering by sequence gives a
        // different result from ordering by code or by tree level.
        executar("INSERT INTO MODULO (CODIGO_MODULO, CODIGO_SISTEMA, CODIGO_SUBSISTEMA, CODIGO_MODULO_SUPERIOR,"
                + " SEQUENCIA, NOME_MODULO, URL, MENU) VALUES (100, 'SCAI', 'WEB', NULL, 3, 'Cadastros', '/cadastros', 'S'),"
                + " (101, 'SCAI', 'WEB', 100, 1, 'Usuarios', '/usuarios', 'S'),"
                + " (102, 'SCAI', 'WEB', 101, 2, 'Incluir', '/usuarios/incluir', 'N'),"
                + " (103, 'SCAI', 'WEB', NULL, 4, 'Relatorios', '/relatorios', 'S'),"
                + " (200, 'SCAI', 'MOB', NULL, 1, 'Movel', '/movel', 'S')");
        executar("INSERT INTO TIPO_ACAO VALUES (1, 'Consultar'), (2, 'Incluir')");
        // Rows are (profile, module, action type); module 101 with action 1 is granted by both
        // profiles 10 and 11, so the result must merge the two grants.
        executar("INSERT INTO PERMISSAO_MODULO VALUES (10, 100, 1), (10, 101, 1), (11, 101, 1), (11, 101, 2),"
                + " (11, 102, 2), (13, 103, 1), (12, 200, 1)");
        // Rows are (code, module, action type, method name); cadastrarUsuarioExterno exists only
        // for module 102 with action 2, and gerarRelatorio only for module 103.
        executar("INSERT INTO METODO_MODULO_ACAO VALUES (1000, 101, 1, 'listarUsuarios'),"
                + " (1001, 101, 2, 'cadastrarUsuario'), (1002, 102, 2, 'cadastrarUsuarioExterno'),"
                + " (1003, 103, 1, 'gerarRelatorio')");
    }

    /**
     * Keeps the iteration order of getModulos, so the order assertions test the facade's ordering.
     */
    private static List<Long> codigosModulos(UsuarioControleAcessoVO usuario) {
        List<Long> codigos = new ArrayList<Long>();
        for (ModuloControleAcessoVO modulo : usuario.getModulos()) {
            codigos.add(modulo.getCodigo());
        }
        return codigos;
    }

    private static List<String> metodos(ModuloAcaoVO acao) {
        List<String> nomes = new ArrayList<String>();
        acao.getMetodos().forEach(metodo -> nomes.add(metodo.getNomeMetodoModuloAcao()));
        return nomes;
    }

    @Test
    public void obtemPerfisModulosOrdenadosEPermissoesPorUrl() throws Exception {
        // The three-argument overload applies no action-type filter.
        UsuarioControleAcessoVO usuario = fachada.obterPermissaoAcesso(1L, "SCAI", "WEB");
        assertEquals("Ana", usuario.getNome());
        assertEquals("WEB", usuario.getCodSubSistema());
        assertFalse(usuario.isAdministrador());
        List<Long> perfis = new ArrayList<Long>();
        for (PerfilControleAcessoVO perfil : usuario.getPerfis()) {
            perfis.add(perfil.getCodigo());
        }
        // Profile 12 is left out because it is in MOB, and 13 because it is inactive.
        assertEquals(Arrays.asList(10L, 11L), perfis);
        // Sorting by SEQUENCIA 1, 2, 3 gives 101, 102, 100; module 103 is absent because only
        // inactive profile 13 grants it.
        assertEquals(Arrays.asList(101L, 102L, 100L), codigosModulos(usuario));
        // Copied into a list so it can be indexed by position in the same order as above.
        List<ModuloControleAcessoVO> modulos = new ArrayList<ModuloControleAcessoVO>(usuario.getModulos());
        assertEquals(Long.valueOf(100), modulos.get(0).getModuloSuperior().getCodigo());
        assertEquals(Long.valueOf(101), modulos.get(1).getModuloSuperior().getCodigo());
        assertNull(modulos.get(2).getModuloSuperior());

        // Permissions are keyed by module URL, one entry per module, whichever profile grants it.
        assertEquals(new HashSet<String>(Arrays.asList("/usuarios", "/usuarios/incluir", "/cadastros")),
                usuario.getPermissoes().keySet());
        PermissaoModuloControleAcessoVO permissao = usuario.getPermissoes().get("/usuarios");
        assertEquals("/usuarios", permissao.getNomePermissaoModulo());
        assertEquals(Long.valueOf(101), permissao.getModulo().getCodigo());
        // Three grant rows touch module 101 (10-101-1, 11-101-1, 11-101-2), but the two type-1
        // grants become one action, so there are two actions, type 1 then type 2.
        List<ModuloAcaoVO> acoes = permissao.getListaModuloAcao();
        assertEquals(2, acoes.size());
        assertEquals(Integer.valueOf(1), acoes.get(0).getTipoAcao().getCodigoTipoAcao());
        assertEquals(Arrays.asList("listarUsuarios"), metodos(acoes.get(0)));
        assertEquals("Incluir", acoes.get(1).getTipoAcao().getNomeTipoAcao());
        assertEquals(Arrays.asList("cadastrarUsuario"), metodos(acoes.get(1)));

        // The facade reads the database again, so activating profile 13 makes user 1 an
        // administrator of WEB.
        executar("UPDATE PERFIL SET PERFIL_ATIVO = 'S' WHERE CODIGO_PERFIL = 13");
        assertTrue(fachada.obterPermissaoAcesso(1L, "SCAI", "WEB").isAdministrador());
    }

    @Test
    public void obtemPermissoesPorCodigoDoModulo() throws Exception {
        UsuarioControleAcessoVO usuario = fachada.obterPermissaoAcessoPorCodigo(1L, "SCAI", "WEB");
        // This variant keys the same permissions by module code as a string instead of by URL.
        assertEquals(new HashSet<String>(Arrays.asList("101", "102", "100")), usuario.getPermissoes().keySet());
        assertEquals("/usuarios", usuario.getPermissoes().get("101").getModulo().getUrl());
    }

    @Test
    public void obtemApenasAsPermissoesDoTipoDeAcao() throws Exception {
        // Filtering on action type 2 keeps 101 (via profile 11) and 102; module 100 drops out
        // because its only grant is type 1.
        UsuarioControleAcessoVO usuario = fachada.obterPermissaoAcesso(1L, "SCAI", "WEB", 2);
        assertEquals(Arrays.asList(101L, 102L), codigosModulos(usuario));
        PermissaoModuloControleAcessoVO permissao = usuario.getPermissoes().get("/usuarios");
        assertEquals(Integer.valueOf(2), permissao.getCodTipoAcaoModulo());
        assertEquals("Incluir", permissao.getTipoAcaoModulo());
        assertEquals(Integer.valueOf(2), permissao.getTipoAcao().getCodigoTipoAcao());
        // Of the two actions on /usuarios, only the type-2 one remains.
        assertEquals(1, permissao.getListaModuloAcao().size());
    }

    @Test
    public void obtemPermissaoDoMetodoOuNega() throws Exception {
        // Method 1002 is registered for module 102 with type 2, which user 1 holds through profile
        // 11; the module list matches the type-2 filter.
        UsuarioControleAcessoVO usuario = fachada.obterPermissaoAcesso(1L, "SCAI", "WEB", "cadastrarUsuarioExterno", 2);
        assertEquals(Arrays.asList(101L, 102L), codigosModulos(usuario));
        assertEquals(Integer.valueOf(2), usuario.getPermissoes().get("/usuarios/incluir").getCodTipoAcaoModulo());

        String negada = ExceptionMessageConstant.MSG_PERMISSAO_ACESSO_METODO_NEGADA;
        // No METODO_MODULO_ACAO row pairs this method with type 1, so access is denied.
        assertRecusa(negada, () -> fachada.obterPermissaoAcesso(1L, "SCAI", "WEB", "cadastrarUsuarioExterno", 1));
        // This method does exist for type 1, but only on module 103, which only inactive profile
        // 13 grants.
        assertRecusa(negada, () -> fachada.obterPermissaoAcesso(1L, "SCAI", "WEB", "gerarRelatorio", 1));
    }

    @Test
    public void recusaUsuarioInexistenteInativoOuSemPerfis() throws Exception {
        // Each refusal uses a different overload; user 99 has no USUARIO row.
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_INEXISTENTE,
                () -> fachada.obterPermissaoAcesso(99L, "SCAI", "WEB"));
        // User 2 holds active WEB profile 10, so this refusal is due to status 'N'.
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_STATUS_INATIVO,
                () -> fachada.obterPermissaoAcessoPorCodigo(2L, "SCAI", "WEB"));
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_DESASSOCIADO_PERFIS,
                () -> fachada.obterPermissaoAcesso(3L, "SCAI", "WEB", 1));
        // User 1 has profiles, but none in subsystem OUTRO, which gives the same key as having no
        // profiles at all.
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_DESASSOCIADO_PERFIS,
                () -> fachada.obterPermissaoAcesso(1L, "SCAI", "OUTRO"));
    }

}
