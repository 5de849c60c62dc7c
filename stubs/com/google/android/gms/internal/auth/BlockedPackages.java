// Stand-in for play-services-auth's message of blocked packages (the real classes stay off the
// class path): protobuf bytes whose field 1 repeats a package name, parsed with the served
// protobuf-javalite.
package com.google.android.gms.internal.auth;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class BlockedPackages {

    /** Field number 1, length-delimited. */
    private static final int PACKAGE_TAG = (1 << 3) | 2;

    final List<String> packages;

    private BlockedPackages(List<String> packages) {
        this.packages = packages;
    }

    /** Parses the message; malformed bytes throw InvalidProtocolBufferException. */
    static BlockedPackages parseFrom(byte[] bytes) throws IOException {
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        List<String> packages = new ArrayList<>();
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            if (tag == PACKAGE_TAG) {
                packages.add(input.readStringRequireUtf8());
            } else if (!input.skipField(tag)) {
                break;
            }
        }
        return new BlockedPackages(packages);
    }
}
