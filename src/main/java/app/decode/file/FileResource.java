/*
 * Wraps a File as a Glide resource that simply holds the object.
 */
package app.decode.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileResource extends SimpleResource<File> {

    public FileResource(File toEncode) {
        super(toEncode);
    }

}
