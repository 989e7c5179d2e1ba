// Stand-in: the remote image loader the user-info header draws its avatar URL with. No image
// loading library is a dependency here and the avatar server is outside the project, so it draws
// the placeholder person icon in the modifier's bounds instead of fetching the URL.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

object WindowKt {
    @JvmStatic
    @Composable
    fun loadImage(url: String?, modifier: Modifier, contentScale: ContentScale, filterQuality: Int = 0) {
        Box(modifier.modifier, contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Person, url)
        }
    }
}
