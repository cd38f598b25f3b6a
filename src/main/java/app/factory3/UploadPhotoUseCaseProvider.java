/*
 * Exposes only a static route to MemberPhotoModule.provideMemberPhotoUploadInteractor. The caller
 * must supply an already-built MemberPhotoRepository and IUploadNewMemberPhoto, and a null result
 * throws NullPointerException. No constructor is declared, so the implicit one yields an instance
 * whose get cannot produce a value.
 */
package app.factory3;

import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import photodata.MemberPhotoRepository;
import photoupload.MemberPhotoUploadInteractor;

public final class UploadPhotoUseCaseProvider implements Factory<MemberPhotoUploadInteractor> {

    public static MemberPhotoUploadInteractor proxyProvide(MemberPhotoModule memberPhotoModule, MemberPhotoRepository memberPhotoRepository, IUploadNewMemberPhoto iUploadNewMemberPhoto) {
        return Preconditions.checkNotNullFromProvides(memberPhotoModule.provideMemberPhotoUploadInteractor(memberPhotoRepository, iUploadNewMemberPhoto));
    }

    // This factory holds no providers; only the static method above is used.
    @Override
    public MemberPhotoUploadInteractor get() {
        // Throws on every call. Any caller that resolves this factory as a Provider fails at that
        // point rather than when the factory is created.
        throw new UnsupportedOperationException();
    }
}
