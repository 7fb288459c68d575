/*
 * Tests the facade's profile and user listings and how it associates and removes profiles for a
 * user, against a fixture reloaded before each test. Listings that take a requesting user code are
 * refused when that user has no administrator profile, or has one only in another subsystem. Users
 * are passed in as VOs built by usuario(), which carry only a code and profile codes. Results are
 * reduced to code or name lists, so order is checked too.
 */
package br.com.ixvatia.scai.controleacesso.model.usuario.ejb;

import static org.junit.Assert.assertEquals;

import br.com.ixvatia.scai.controleacesso.model.util.ExceptionMessageConstant;
import br.com.ixvatia.scai.controleacesso.model.vo.PerfilControleAcessoVO;
import br.com.ixvatia.scai.controleacesso.model.vo.UsuarioControleAcessoVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Perfis do WEB: 10 (administrador), 11 e 12 (inativo); do MOB: 20. Usuários:
 * 1 Carlos (10), 2 Ana (11, 20), 3 Bruno (11, 12), 4 Daniel (20).
 */
public class PerfisUsuariosTest extends ControleAcessoTesteBase {

    @Before
    public void carregarDados() throws Exception {
        executar("INSERT INTO PERFIL (CODIGO_PERFIL, CODIGO_SISTEMA, CODIGO_SUBSISTEMA, NOME_PERFIL, PERFIL_ATIVO,"
                + " PERFIL_ADM) VALUES (10, 'SCAI', 'WEB', 'Admin', 'S', 'S'), (11, 'SCAI', 'WEB', 'Operador', 'S', 'N'),"
                + " (12, 'SCAI', 'WEB', 'Antigo', 'N', 'N'), (20, 'SCAI', 'MOB', 'Movel', 'S', 'N')");
        // STATUS is not given here, yet the listing test expects 'S' for user 2.
        executar("INSERT INTO USUARIO (CODIGO_USUARIO, NOME, MATRICULA) VALUES (1, 'Carlos Lima', 501),"
                + " (2, 'Ana Souza', 502), (3, 'Bruno souza', 503), (4, 'Daniel Reis', 504)");
        // User 4 holds only MOB profile 20, and user 3 also holds inactive profile 12.
        executar("INSERT INTO USUARIO_PERFIL VALUES (1, 10), (2, 11), (2, 20), (3, 11), (3, 12), (4, 20)");
    }

    /**
     * Keeps the facade's iteration order so list equality checks ordering.
     */
    private static List<Long> perfis(Collection<PerfilControleAcessoVO> perfis) {
        List<Long> codigos = new ArrayList<Long>();
        perfis.forEach(perfil -> codigos.add(perfil.getCodigo()));
        return codigos;
    }

    private static List<String> nomes(Collection<UsuarioControleAcessoVO> usuarios) {
        List<String> nomes = new ArrayList<String>();
        usuarios.forEach(usuario -> nomes.add(usuario.getNome()));
        return nomes;
    }

    /**
     * Adds profile VOs that carry only a code to getPerfis; with no profile codes the collection
     * stays empty, which the "no profile given" refusals rely on.
     */
    private static UsuarioControleAcessoVO usuario(Long codigo, Long... perfis) {
        UsuarioControleAcessoVO usuario = new UsuarioControleAcessoVO(codigo);
        for (Long perfil : perfis) {
            usuario.getPerfis().add(new PerfilControleAcessoVO(perfil));
        }
        return usuario;
    }

    @Test
    public void listaPerfisDoUsuario() throws Exception {
        // User 2's profiles span both subsystems (11 in WEB, 20 in MOB) and come back in code
        // order with their names filled in.
        Collection<PerfilControleAcessoVO> perfis = fachada.listarPerfisUsuario(usuario(2L));
        assertEquals(Arrays.asList(11L, 20L), perfis(perfis));
        assertEquals("Operador", perfis.iterator().next().getNome());
    }

    @Test
    public void listaPerfisAtivosDoSubsistemaParaAdministrador() throws Exception {
        // User 1 is an administrator through profile 10 and gets the active WEB profiles 10 and
        // 11, without inactive 12; user 2 holds only non-administrator profile 11.
        assertEquals(Arrays.asList(10L, 11L), perfis(fachada.listarPerfisSistema("SCAI", "WEB", 1L)));
        assertRecusa(ExceptionMessageConstant.ERRO_PERFIL_NAO_AUTORIZADO,
                () -> fachada.listarPerfisSistema("SCAI", "WEB", 2L));
        // User 1's administrator profile belongs to WEB, so a MOB request is refused.
        assertRecusa(ExceptionMessageConstant.ERRO_PERFIL_NAO_AUTORIZADO,
                () -> fachada.listarPerfisSistema("SCAI", "MOB", 1L));
    }

    @Test
    public void listaUsuariosDoSubsistemaParaAdministrador() throws Exception {
        List<UsuarioControleAcessoVO> usuarios = new ArrayList<UsuarioControleAcessoVO>(
                fachada.listarUsuarios("SCAI", "WEB", 1L));
        // Users with any WEB profile, sorted by name: 2, 3, 1; user 4, with only a MOB profile, is
        // excluded.
        assertEquals(Arrays.asList("Ana Souza", "Bruno souza", "Carlos Lima"), nomes(usuarios));
        assertEquals(Long.valueOf(502), usuarios.get(0).getMatricula());
        assertEquals('S', usuarios.get(0).getStatus());
        // User 3 has WEB profiles, but none of them is an administrator profile.
        assertRecusa(ExceptionMessageConstant.ERRO_PERFIL_NAO_AUTORIZADO,
                () -> fachada.listarUsuarios("SCAI", "WEB", 3L));
    }

    @Test
    public void listaUsuariosPorPerfilDoSubsistema() throws Exception {
        assertEquals(Arrays.asList("Ana Souza", "Bruno souza"), nomes(fachada.listarUsuariosPorPerfil(11L, "SCAI", "WEB")));
        // Profile 11 belongs to WEB, so asking for it under MOB returns an empty result instead of
        // an error.
        assertEquals(0, fachada.listarUsuariosPorPerfil(11L, "SCAI", "MOB").size());
    }

    @Test
    public void listaUsuariosPorParteDoNomeSemDiferenciarMaiusculas() throws Exception {
        // "SOUZA" matches both "Souza" and "souza"; the results come back in name order.
        assertEquals(Arrays.asList("Ana Souza", "Bruno souza"), nomes(fachada.listarUsuariosPorNome("SOUZA")));
    }

    @Test
    public void associaPerfisQueOUsuarioNaoTem() throws Exception {
        // User 4 already has 20, and the result lists it once, so only the missing 11 is added,
        // with no duplicate and no failure.
        fachada.associarPerfis(usuario(4L, 11L, 20L));
        assertEquals(Arrays.asList(11L, 20L), perfis(fachada.listarPerfisUsuario(usuario(4L))));
        assertEquals(Arrays.asList("Ana Souza", "Bruno souza", "Daniel Reis"),
                nomes(fachada.listarUsuariosPorPerfil(11L, "SCAI", "WEB")));
    }

    @Test
    public void desassociaPerfis() throws Exception {
        // Only profile 11 is removed, so 20 stays, and profile 11 is then held by user 3 alone.
        fachada.desassociarPerfil(usuario(2L, 11L));
        assertEquals(Arrays.asList(20L), perfis(fachada.listarPerfisUsuario(usuario(2L))));
        assertEquals(Arrays.asList("Bruno souza"), nomes(fachada.listarUsuariosPorPerfil(11L, "SCAI", "WEB")));
    }

    @Test
    public void recusaUsuarioSemCodigoInexistenteOuSemPerfis() throws Exception {
        // A null code and an unknown code give different keys, and both are checked across the
        // read, associate and remove operations.
        assertRecusa(ExceptionMessageConstant.ERRO_USUARIO_CODIGO_NULL, () -> fachada.listarPerfisUsuario(usuario(null)));
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_INEXISTENTE, () -> fachada.listarPerfisUsuario(usuario(99L)));
        assertRecusa(ExceptionMessageConstant.ERRO_USUARIO_CODIGO_NULL, () -> fachada.associarPerfis(usuario(null, 11L)));
        assertRecusa(ExceptionMessageConstant.MSG_USUARIO_INEXISTENTE, () -> fachada.desassociarPerfil(usuario(99L, 11L)));
        // usuario(2L) carries no profile codes, so both operations are refused before any change.
        assertRecusa(ExceptionMessageConstant.ERRO_PERFIL_NENHUM_PERFIL_INFORMADO,
                () -> fachada.associarPerfis(usuario(2L)));
        assertRecusa(ExceptionMessageConstant.ERRO_PERFIL_NENHUM_PERFIL_INFORMADO,
                () -> fachada.desassociarPerfil(usuario(2L)));
    }

}
